/*
 * Creates the Endpoints service from getClient's client for one fixed base URL.
 */
package com.renririo.customicon.api

object ApiUtils {

    private const val WHITE_LABEL_BASE_URL = "http://203.0.113.10:6000/"


    fun getEndPoint(): Endpoints {
        return getClient(WHITE_LABEL_BASE_URL)?.create(Endpoints::class.java)!!
    }
}
