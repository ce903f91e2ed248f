/*
 * Tells whether a string parses as an Int: "007" and "-3" pass, "1.5" and too-large numbers fail.
 */
package com.renririo.customicon.extensions.utils

object StringUtils {
    fun isNumeric(str: String): Boolean {
        return try {
            str.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
}
