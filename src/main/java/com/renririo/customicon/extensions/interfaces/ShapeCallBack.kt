/*
 * Callback that passes a ShapeModel item to the listener with an integer type code.
 */
package com.renririo.customicon.extensions.interfaces

import com.renririo.customicon.data.model.ShapeModel

interface ShapeCallBack {
  fun callBack(item: ShapeModel, type: Int)
}
