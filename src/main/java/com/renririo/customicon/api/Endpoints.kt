/*
 * Declares the Retrofit calls: a form-encoded theme download that sends themeId and reads a
 * String, and an icon list request whose body is an IconDetail.
 */
package com.renririo.customicon.api

import com.renririo.customicon.data.model.IconContent
import com.renririo.customicon.data.model.IconDetail

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Endpoints {
    @FormUrlEncoded
    @POST("theme/download")
    fun postDownload(@Field("themeId") themeId: String): Call<String>

    @POST("icon/list")
    fun getIcon(
        @Body theme: IconDetail,
    ): Call<IconContent>
}
