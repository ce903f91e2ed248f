/*
 * Pairs an image string with a mutable check flag that starts as false.
 */
package com.renririo.customicon.data.model

class WallpaperModel(
    val image: String,
    var check: Boolean = false,
)
