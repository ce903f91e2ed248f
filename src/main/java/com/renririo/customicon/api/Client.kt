package com.renririo.customicon.api

import com.renririo.customicon.data.api.RetrofitClient
import retrofit2.Retrofit

/**
 * The other version's client: the app's signed Retrofit client at baseUrl, or at the address the
 * system property customicon.baseUrl names.
 */
fun getClient(baseUrl: String): Retrofit? = RetrofitClient.getClient(System.getProperty("customicon.baseUrl") ?: baseUrl)
