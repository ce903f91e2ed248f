/*
 * Groups a fixed folder with a mutable category name, url and widget name.
 */
package com.renririo.customicon.data.model

class WidgetDownload(
    val folder: String,
    var nameCat: String,
    var url: String,
    var nameWidget: String
)
