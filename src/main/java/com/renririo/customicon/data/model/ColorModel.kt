/*
 * Pairs a color id string with a selection flag, unselected by default.
 */
package com.renririo.customicon.data.model

data class ColorModel(
    var colorId: String,
    var isCheck: Boolean = false)
