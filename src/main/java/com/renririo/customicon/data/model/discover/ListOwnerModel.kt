/*
 * Wraps a non-null list of Int under owner, with a shared empty instance in the companion.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.base.BaseResponseModel

data class ListOwnerModel(
    val owner: List<Int>,
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyList = ListOwnerModel(
            owner = emptyList()
        )
    }
}
