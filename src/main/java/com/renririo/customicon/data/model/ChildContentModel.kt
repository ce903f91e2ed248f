/*
 * Tags a list entry with an integer type and optionally carries child content or native data, both
 * null unless given.
 */
package com.renririo.customicon.data.model

import com.renririo.customicon.data.model.ads.NativeViewModel

data class ChildContentModel(
    val type: Int,
    val dataChildContent: ChildContent? = null,
    val dataNative: NativeViewModel? = null
)
