/*
 * Wraps a non-null list of BannerHomeModel under banner, with a shared empty instance in the
 * companion.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.base.BaseResponseModel

data class ListTrendingModel(
    val banner: List<BannerHomeModel>,
) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyList = ListTrendingModel(
            banner = emptyList()
        )
    }
}
