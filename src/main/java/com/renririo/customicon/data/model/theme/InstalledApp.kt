/*
 * Immutable drawable, name and package name, with a label that can be reassigned.
 */
package com.renririo.customicon.data.model.theme

import android.graphics.drawable.Drawable

data class InstalledApp(

    val icon: Drawable,

    val name: String,

    val pkgName: String,

    var label: String
)
