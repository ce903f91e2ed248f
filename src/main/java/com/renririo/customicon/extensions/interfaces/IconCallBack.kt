/*
 * Callback that hands one IconModel item back to the listener.
 */
package com.renririo.customicon.extensions.interfaces

import com.renririo.customicon.data.model.IconModel

interface IconCallBack {
  fun iconCallBack(item: IconModel)
}
