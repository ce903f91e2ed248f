/*
 * Immutable icon record of url, folder, id, name, image and theme strings, extending
 * BaseResponseModel.
 */
package com.renririo.customicon.data.model

import com.renririo.customicon.data.database.BaseResponseModel

data class IconChild (
    val url:String,
    val folder:String,
    val _id:String,
    val name:String,
    val image:String,
    val theme:String) : BaseResponseModel()
