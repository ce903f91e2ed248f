/*
 * Single-payload counterpart of DataArray: one status string and one immutable value.
 */
package com.renririo.customicon.data.reponse

import com.renririo.customicon.base.BaseResponseModel

data class DataObject<T>(

    val status: String,

    val data: T
) : BaseResponseModel()
