package com.renririo.customicon.data.model.widget

/**
 * Only imagePath and id are required; sizeWidget and idWidget may stay null.
 */
data class WidgetLocal(

    var imagePath: String,
    var sizeWidget: Int? = null,
    var idWidget: Int? = null,
    var id: Int
)
