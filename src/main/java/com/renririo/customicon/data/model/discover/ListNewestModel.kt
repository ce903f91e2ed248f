/*
 * Wraps a non-null ChildContent list under newest, and the companion holds one shared empty
 * instance.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.base.BaseResponseModel
import com.renririo.customicon.data.model.ChildContent

data class ListNewestModel(
    val newest: List<ChildContent>,
) : BaseResponseModel() {
    companion object {
        /**
         * Inside the initializer, emptyList() is the standard library call, not this property,
         * since the property is not a function.
         */
        @JvmStatic
        val emptyList = ListNewestModel(
            newest = emptyList()
        )
    }
}
