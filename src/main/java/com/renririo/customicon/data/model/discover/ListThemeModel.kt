/*
 * Wraps a non-null list of Int under theme, with a shared empty instance in the companion.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.base.BaseResponseModel

data class ListThemeModel(
    val theme: List<Int>,
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyList = ListThemeModel(
            theme = emptyList()
        )
    }
}
