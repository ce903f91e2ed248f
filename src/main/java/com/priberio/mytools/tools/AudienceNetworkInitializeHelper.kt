/*
 * Starts the Audience Network ads SDK once per process, skipping the call when the SDK already
 * reports itself initialized, and logs the init result message under the FBAudienceNetwork tag
 * when the SDK calls back.
 */
package com.priberio.mytools.tools

import android.content.Context
import android.util.Log
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.BuildConfig

/**
 * AudienceNetworkInitializeHelper is the helper class to initialize Audience Network SDK.
 */
class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d("FBAudienceNetwork", result.message)
    }

    companion object {
        fun initialize(context: Context) {
            if (!AudienceNetworkAds.isInitialized(context)) {
                // BuildConfig here is imported from com.facebook.ads, so this flag follows that
                // package's build setting.
                if (BuildConfig.DEBUG) {
                    AdSettings.turnOnSDKDebugger(context)
                }
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
