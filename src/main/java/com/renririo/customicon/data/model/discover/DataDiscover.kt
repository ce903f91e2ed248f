/*
 * Groups trending banners with two ChildContent lists, and any of the three may be null.
 */
package com.renririo.customicon.data.model.discover

import com.renririo.customicon.data.model.ChildContent

data class DataDiscover(
    val trending: List<BannerHomeModel>?,
    val downloads: List<ChildContent>?,
    val newlest: List<ChildContent>?
)
