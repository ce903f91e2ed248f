/*
 * Bundles an integer id, a bitmap, a label and a package name.
 */
package com.renririo.customicon.data.model

import android.graphics.Bitmap

data class CreateIconModel(
    var id: Int,
    var bitmap: Bitmap,
    var label: String,
    var pkgName: String
)
