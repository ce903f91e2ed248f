package com.renririo.customicon.data.model.owner

import android.graphics.Bitmap

/**
 * Every property is a var and feeds equals/hashCode, so mutating one breaks hash-set lookups.
 */
data class CreateIconModel (
    var id:Int,
    var bitmap: Bitmap,
    var label:String,
    var pkgName:String
)
