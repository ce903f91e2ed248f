package com.renririo.customicon.data.local

/**
 * Holds one custom icon by id, with its folder name and image path.
 */
data class IconCustom (
    val id : Int,
    val nameFolder : String,
    val imagePath : String
)
