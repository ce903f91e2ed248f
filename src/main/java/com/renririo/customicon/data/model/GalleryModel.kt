/*
 * Groups a folder name with its read-only list of icon strings.
 */
package com.renririo.customicon.data.model

data class GalleryModel(
    val nameFolder: String,
    val listIcon: List<String>
)
