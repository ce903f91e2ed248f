/*
 * Callback that passes a chosen ColorModel to the listener with an integer type code.
 */
package com.renririo.customicon.extensions.interfaces

import com.renririo.customicon.data.model.ColorModel

interface ColorCallBack {
  fun colorCall(item: ColorModel, type: Int)
}
