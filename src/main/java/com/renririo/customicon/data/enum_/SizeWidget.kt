/*
 * Three widget size values, in ordinal order w2x2, w4x2, w4x4.
 */
package com.renririo.customicon.data.enum_

enum class SizeWidget {
    w2x2,
    w4x2,
    w4x4
}
