/*
 * Prepares fetched content for display. convertData fills each item's preview, wallpaper and
 * widget image URL lists in place from its counts. convertList then wraps the items into typed
 * rows for a list and inserts ad placeholders for users who are not VIP.
 */
package com.renririo.customicon.extensions

import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.ChildContentModel
import com.renririo.customicon.data.model.WidgetItem
import com.renririo.customicon.data.model.WidgetModel
import com.renririo.customicon.data.model.ads.NativeViewModel

/**
 * Mutates and returns the same list. A null or zero count yields an empty list, and all three
 * widget groups are always added even when empty. Example: url "u/", folder "f" and preview 2 give
 * u/f/theme1-min.png and u/f/theme2-min.png.
 */
fun List<ChildContent>.convertData(): List<ChildContent> {
    for (item in this) {

        val previewImages = ArrayList<String>()
        if (item.preview != null && item.preview != 0) {
            previewImages.clear()
            for (i in 1..item.preview!!) {
                previewImages.add("${item.url}${item.folder}/theme${i}-min.png")
            }
        }
        item.listPreviewImage = previewImages

        val wallpapers = ArrayList<String>()
        if (item.wallpaper != null && item.wallpaper != 0) {
            for (i in 1..item.wallpaper!!) {
                wallpapers.add("${item.url}${item.folder}/wallpaper${i}-min.png")
            }
        }
        item.listWallpaper = wallpapers

        val listItemWidget = ArrayList<WidgetItem>()
        val listWidgetSmall = ArrayList<WidgetModel>()
        if (item.widgetSmall != null && item.widgetSmall != 0) {
            for (i in 1..item.widgetSmall!!) {
                val url = "${item.url}${item.folder}/small${i}.png"
                listWidgetSmall.add(WidgetModel("small${i}.png", url))
            }
        }
        listItemWidget.add(WidgetItem("widget_small", listWidgetSmall))

        val listWidgetMedium = ArrayList<WidgetModel>()
        if (item.widgetMedium != null && item.widgetMedium != 0) {
            for (i in 1..item.widgetMedium!!) {
                val url = "${item.url}${item.folder}/medium${i}.png"
                listWidgetMedium.add(WidgetModel("medium${i}.png", url))
            }
        }
        listItemWidget.add(WidgetItem("widget_medium", listWidgetMedium))

        val listWidgetBig = ArrayList<WidgetModel>()
        if (item.widgetBig != 0 && item.widgetBig != null) {
            for (i in 1..item.widgetBig!!) {
                val url = "${item.url}${item.folder}/big${i}.png"
                listWidgetBig.add(WidgetModel("big${i}.png", url))
            }
        }
        listItemWidget.add(WidgetItem("widget_big", listWidgetBig))
        item.listWidget = listItemWidget
    }
    return this
}

/**
 * Type 2 rows are ad slots, added only while DataSave.isVip() is false. Content rows are type 1 at
 * even and type 0 at odd index.
 */
fun List<ChildContent>.convertList(currentPage: Int): List<ChildContentModel> {
    val mList: MutableList<ChildContentModel> = mutableListOf()
    var index = 0
    for (item in this) {
        // On page 1 an ad comes before items 6, 12 and so on, never before the first. Later pages
        // shift by (currentPage - 1) * 10 % 6, counting each earlier page as 10 items. Page 2
        // gives 4, so ads come before items 2 and 8. Page 4 gives 0, so one comes before item 0.
        if (currentPage == 1) {
            if (index % 6 == 0 && index > 0) {
                if (!DataSave.isVip()) {
                    mList.add(ChildContentModel(2, dataNative = NativeViewModel()))
                }
            }
        } else if (((currentPage - 1) * 10 % 6 + index) % 6 == 0) {
            if (!DataSave.isVip()) {
                mList.add(ChildContentModel(2, dataNative = NativeViewModel()))
            }
        }
        if (index % 2 == 1) {
            mList.add(ChildContentModel(0, item))
        } else {
            mList.add(ChildContentModel(1, item))
        }
        index++

    }

    return mList

}
