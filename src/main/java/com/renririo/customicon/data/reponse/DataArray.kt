/*
 * Pairs a status string with a replaceable list; emptyData carries an empty list, typed as
 * DataArray<Any>.
 */
package com.renririo.customicon.data.reponse

import com.renririo.customicon.base.BaseResponseModel

data class DataArray<T>(

    val status: String,

    var data: List<T>
) : BaseResponseModel() {

    companion object {
        @JvmStatic
        val emptyData = DataArray("", emptyList<Any>())
    }
}
