/*
 * Groups a list of WidgetModel entries under one category name; neither field can be reassigned.
 */
package com.renririo.customicon.data.model

class WidgetItem(
    val nameCat: String,
    val widgets: List<WidgetModel>
)
