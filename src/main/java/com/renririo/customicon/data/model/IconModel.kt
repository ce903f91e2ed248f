/*
 * Pairs an item string with a selection flag, unchecked by default.
 */
package com.renririo.customicon.data.model

data class IconModel(
    val item: String,
    var isCheck: Boolean = false)
