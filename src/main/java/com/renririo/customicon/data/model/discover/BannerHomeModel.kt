/*
 * Holds one banner's image and category, both nullable strings, plus a shared blank instance.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.base.BaseResponseModel

data class BannerHomeModel(
    val image: String? = null,
    val category: String? = null,
) : BaseResponseModel() {
    companion object {
        /**
         * A single banner whose fields are empty strings rather than null.
         */
        val emptyList = BannerHomeModel(
            image = "",
            category = ""
        )
    }
}
