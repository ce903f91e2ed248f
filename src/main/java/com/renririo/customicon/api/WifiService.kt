/*
 * A single shared instance reports connectivity by asking the system ConnectivityManager, through
 * App.appContext, whether the active network is connected.
 */
package com.renririo.customicon.api

import android.content.Context
import android.net.ConnectivityManager
import com.renririo.customicon.App

/** Tells whether the device has a connected network. */
class WifiService private constructor() {

    fun isOnline(): Boolean {
        val manager = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the left side is null, which is not equal to true, so the result
        // is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        @get:JvmName("instance")
        val instance = WifiService()

        @JvmStatic
        fun getInstance(): WifiService = instance
    }
}
