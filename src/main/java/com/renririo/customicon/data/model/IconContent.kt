package com.renririo.customicon.data.model

import com.renririo.customicon.base.BaseResponseModel

/**
 * As a data class, equals and hashCode compare only these six fields, not base-class state.
 */
data class IconContent(
    val url: String,
    val folder: String,
    val _id: String,
    val name: String,
    val image: String,
    val theme: String
) : BaseResponseModel() {
    /** The page of icon packs the server answers under "data". */
    val data: List<IconChild>? = null
}
