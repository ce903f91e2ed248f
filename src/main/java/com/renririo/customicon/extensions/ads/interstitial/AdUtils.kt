/*
 * Loads and shows one interstitial ad, with its state kept in App. load starts a single request
 * unless an ad is ready or a request is already running, and its callbacks store the ad and set
 * App.isAdReady, App.isLoading and App.isShowSession. show displays only the ad App holds at that
 * moment, so a load must have succeeded first. Once the ad is shown it is cleared, and a failure
 * to show clears it and starts a new load with the same activity.
 */
package com.renririo.customicon.extensions.ads.interstitial

import android.app.Activity
import com.renririo.customicon.App
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.renririo.customicon.extensions.ads.utils.ToolUtils
import com.renririo.customicon.extensions.utils.logInstance
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdUtils {


    fun load(activity: Activity) {
        // isLoading is set before the asynchronous request and cleared in both load callbacks, so
        // this guard allows at most one request at a time.
        if (App.isAdReady || App.isLoading) return
        logInstance.e("###LOAD ADS -----")
        val request: AdRequest = AdRequest.Builder().build()
        var adsID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        // Fall back to the test ad unit when the install source check fails
        if (!ToolUtils.checkInstallSource(App.appContext)) {
            adsID = "ca-app-pub-3940256099942544/1033173712"
        }
        App.isLoading = true
        InterstitialAd.load(
            activity, adsID, request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    App.interstitialAd = interstitialAd
                    App.isAdReady = true
                    App.isLoading = false
                    logInstance.e("###LOAD ADS -----onAdLoaded")
                    // The full-screen callback is attached as soon as the ad is stored, so a shown
                    // ad clears App.interstitialAd, and a show failure reloads using the activity
                    // captured by this load call.
                    App.interstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                App.interstitialAd = null
                                App.isAdReady = false
                                if (App.interstitialAd == null) load(activity)
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                App.isAdReady = false
                                App.interstitialAd = null
                            }

                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                App.interstitialAd = null
                                // isShowSession is set to true here and is never reset by this
                                // object.
                                App.isShowSession = true
                            }
                        }
                }

                // Clearing isLoading lets a later load call try again, but no retry is scheduled
                // from here.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    App.interstitialAd = null
                    App.isAdReady = false
                    App.isLoading = false
                    logInstance.e("###LOAD ADS -----onAdFailedToLoad")
                }
            })
    }

    fun show(activity: Activity) {
        // An ad is never shown once ads are removed, even if one is already loaded.
        if (PurchaseManager.getInstance().isRemovedAds(activity)) return
        if (App.interstitialAd != null || App.isAdReady || App.isShowSession) {
            // Only an ad that is held gets shown, so isAdReady or isShowSession alone does
            // nothing, and calls after the ad is cleared do nothing until a load succeeds again.
            if (App.interstitialAd != null) {
                App.interstitialAd!!.show(activity)
            }
        }
    }

}
