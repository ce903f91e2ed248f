/*
 * Model for one content item, built on BaseResponseModel, carrying download, like and rating
 * counts, numeric preview, wallpaper and widget fields, a text colour, and lists of preview
 * images, wallpapers and widgets. Its folder, isFree, textColor and list fields are var, so they
 * can be changed after the item is built.
 */
package com.renririo.customicon.data.model

import com.renririo.customicon.base.BaseResponseModel

data class ChildContent(
    val _id: String,
    val downloads: Int?,
    var folder: String,
    var isFree: Boolean?,
    val numberIcon: Int?,
    val preview: Int?,
    val previewIpad: Int?,
    val title: String?,
    val name: String?,
    val url: String,
    val wallpaper: Int?,
    val wallpaperIpad: Int?,
    val widgetBig: Int,
    val widgetMedium: Int?,
    val widgetSmall: Int?,
    var textColor: String?,
    val like_count: Int,
    val rate_count: Int,
    val rate_avg: Float,
    var listPreviewImage: List<String>?,
    var listWallpaper: List<String>?,
    var listWidget: List<WidgetItem>?
) : BaseResponseModel() {
    /**
     * emptyContent sets its numeric fields to -1, its strings to empty text, isFree to false and
     * its lists to empty lists. Because some fields are var, a change to this one shared instance
     * is seen by all its users.
     */
    companion object {
        /**
         * Lets Java reach emptyContent as a static getter on ChildContent.
         */
        @JvmStatic
        val emptyContent = ChildContent(
            "",
            -1,
            "",
            false,
            -1,
            -1,
            -1,
            "",
            "",
            "",
            -1,
            -1,
            -1,
            -1,
            -1,
            "",
            -1,
            -1,
            -1F,
            listOf(),
            listOf(),
            listOf()
        )
    }
}
