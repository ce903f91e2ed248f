/*
 * Pairs a Typeface with a selection flag that starts unchecked.
 */
package com.renririo.customicon.data.model

import android.graphics.Typeface

data class FontModel(
    var typeFace: Typeface,
    var isCheck: Boolean = false
)
