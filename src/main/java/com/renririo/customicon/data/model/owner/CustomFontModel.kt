/*
 * Pairs a Typeface with a flag marking whether that font is selected.
 */
package com.renririo.customicon.data.model.owner

import android.graphics.Typeface

data class CustomFontModel(
    var typeFace:Typeface,
    var isSelect:Boolean=false
)
