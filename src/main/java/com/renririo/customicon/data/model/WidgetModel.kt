/*
 * Names one widget and adds a mutable url plus a check flag that starts as false.
 */
package com.renririo.customicon.data.model

class WidgetModel(
    val name: String,
    var url: String = "",
    var check: Boolean = false
)
