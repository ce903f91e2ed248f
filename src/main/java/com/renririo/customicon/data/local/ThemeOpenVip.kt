package com.renririo.customicon.data.local

/**
 * Links an Int id and title to the String themeId; no field is nullable.
 */
data class ThemeOpenVip (
    val id : Int,
    val title : String,
    val themeId : String,
)
