/*
 * Callback that passes one Uri to the implementer through setData.
 */
package com.renririo.customicon.extensions.interfaces

import android.net.Uri

interface PhotoCallBack {
  fun setData(uri: Uri)
}
