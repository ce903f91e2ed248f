/*
 * Loads one app open ad through the Google Mobile Ads SDK, using the ad unit id in the server
 * parameter "parameter", and hands itself to mediation as the MediationAppOpenAd. loadAd skips the
 * request while a cached ad is under four hours old; on success it records the ad and the load
 * time and reports this loader to the mediation callback. showAd shows only a cached ad that is
 * still fresh, and the full-screen callback clears the reference once the ad is shown, dismissed
 * or fails, so each ad appears at most once. The two-argument constructor must be used before
 * loadAd, because the lateinit fields throw if read unset.
 */
package com.renririo.customicon.extensions.ads.customevent

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.renririo.customicon.extensions.utils.getLogInstance
import java.util.Date

class AppOpenCustomEventLoader() : AdListener(), MediationAppOpenAd {
    private lateinit var mediationAdConfiguration: MediationAppOpenAdConfiguration
    private lateinit var mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
    internal var appOpenAd: AppOpenAd? = null
    /**
     * Milliseconds since the epoch of the last successful load; it stays 0 until then, and it only
     * matters while appOpenAd is non-null.
     */
    private var loadTime: Long = 0
    /**
     * Holds the callback object that mediation returns from onSuccess.
     */
    private var openAdCallback : MediationAppOpenAdCallback ?= null

    constructor(
        mediationAdConfiguration: MediationAppOpenAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    ) : this() {
        this.mediationAdConfiguration = mediationAdConfiguration
        this.mediationAdLoadCallback = mediationAdLoadCallback
    }

    fun loadAd() {
        // Do not load an ad while a recently loaded one is still unused.
        if (isAdAvailable()) {
            return
        }
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                getLogInstance().e("AppOpen custom load success")
                appOpenAd = ad
                loadTime = Date().time
                // Passes this loader rather than the SDK ad, so mediation later calls showAd on
                // this object.
                openAdCallback = mediationAdLoadCallback.onSuccess(this@AppOpenCustomEventLoader)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                mediationAdLoadCallback.onFailure(loadAdError)
                getLogInstance().e("AppOpen custom onFail ${loadAdError.message}")
            }
        }

        // When the parameter is missing, no request starts and neither onSuccess nor onFailure is
        // called.
        val parameter = mediationAdConfiguration.serverParameters.getString("parameter")
        if (parameter != null) {
            AppOpenAd.load(
                mediationAdConfiguration.context,
                parameter,
                getAdRequest(),
                loadCallback
            )
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is less than 4 * 3,600,000 =
     * 14,400,000, so it counts as fresh.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun showAd(context: Context) {
        // Only show ad if there is something to show
        if (isAdAvailable()) {
            // The callback is attached before show, so the reference is cleared for this very
            // display.
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // The context is cast to Activity; any other context type throws ClassCastException.
            appOpenAd?.show(context as Activity)
        }
    }

    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
            }

            // Clearing on show makes isAdAvailable false right away, so the next loadAd fetches a
            // new ad.
            override fun onAdShowedFullScreenContent() {
                appOpenAd = null
            }
        }
}
