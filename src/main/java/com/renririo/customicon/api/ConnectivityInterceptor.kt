/*
 * Stops each request before it is sent by throwing an IOException whenever WifiService reports no
 * connection; otherwise passes it on unchanged.
 */
package com.renririo.customicon.api

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!WifiService.instance.isOnline()) {
            throw IOException("No internet connection")
        }
        return chain.proceed(chain.request())
    }
}
