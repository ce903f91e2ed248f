package com.renririo.customicon.data.api

object ApiUtils {

    fun getEndPointWidget() : ApiService {

        return RetrofitClient.getClient().create(ApiService::class.java)
    }
}
