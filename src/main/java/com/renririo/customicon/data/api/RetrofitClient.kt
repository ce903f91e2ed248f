/*
 * Builds the Retrofit instance behind ApiService. Each getClient call makes a new OkHttp client
 * with 60-second timeouts and body logging. It also adds an interceptor that stamps every request
 * with the time of that getClient call and an MD5 token derived from that time and a key.
 */
package com.renririo.customicon.data.api

import com.renririo.customicon.base.Constant
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.utils.flow.FlowCallAdapterFactory

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Calendar
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Nothing is cached, so every call returns a fresh Retrofit with a new time and token.
     */
    fun getClient(baseUrl: String = Const.BASE_URL) : Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder()
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)

        // Passes the request on unchanged; all header work is done by the next interceptor.
        httpClient.interceptors().add(Interceptor { chain ->

            chain.proceed(chain.request())
        })

        // Captured once per client, so every request through this client carries the same time and
        // token.
        val unitTime = Calendar.getInstance().timeInMillis.toString()
        val enc_key = "YOUR_API_SECRET"
        // The token is the MD5 of the time string with the key appended.
        val token = encryptMd5(unitTime+enc_key)

        // Rebuilds each request with both headers added, keeping the original method and body.
        httpClient.interceptors().add(Interceptor { chain ->
            val original = chain.request()
            // Request customization: add request headers
            val requestBuilder = original.newBuilder()
                .addHeader(Constant.UNIT_TIME, unitTime)
                .addHeader(Constant.TOKEN, token)
                .method(original.method, original.body)
            chain.proceed(requestBuilder.build())
        })

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .client(httpClient.build())
            .build()

        return retrofit
    }

    private fun encryptMd5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val messageDigest = md.digest(input.toByteArray())
        // Signum 1 reads the digest as a positive number, so the hex form never has a minus sign.
        val number = BigInteger(1, messageDigest)
        var md5 = number.toString(16)

        // toString(16) drops leading zeros. A digest whose first byte is 0x0a yields 31 hex
        // digits, and this loop restores the leading 0 so the length is always 32.
        while (md5.length < 32) md5 = "0$md5"

        return md5
    }
}
