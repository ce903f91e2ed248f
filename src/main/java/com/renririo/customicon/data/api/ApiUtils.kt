package com.renririo.customicon.data.api

object ApiUtils {

    /** A new client on each read, so each call is signed with the time it is made. */
    val endPointWidget: ApiService
        @JvmName("endPointWidget") get() = getEndPointWidget()

    fun getEndPointWidget() : ApiService {

        return RetrofitClient.getClient().create(ApiService::class.java)
    }
}
