/*
 * Wraps a non-null ChildContent list under top, plus one empty instance kept in the companion.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.base.BaseResponseModel
import com.renririo.customicon.data.model.ChildContent

data class ListTopDownloadModel(
    val top: List<ChildContent>,
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyList = ListTopDownloadModel(
            top = emptyList()
        )
    }
}
