/*
 * Holds an icon string and package; drawable, label and check start unset or false.
 */
package com.renririo.customicon.data.model.theme

import android.graphics.drawable.Drawable

class AppIcon(

    val icon: String,

    var pkg: String,

    var appIcon: Drawable? = null ,

    var label: String = "",

    var check : Boolean = false
)
