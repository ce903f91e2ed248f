/*
 * Callback asking the listener to delete a CreateIconModel at a list position.
 */
package com.renririo.customicon.extensions.interfaces

import com.renririo.customicon.data.model.owner.CreateIconModel

interface YourIconCallBack {
  fun deleteIcon(item: CreateIconModel, position: Int)
}
