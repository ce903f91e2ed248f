/*
 * Loads an interstitial through the Google Mobile Ads SDK, using the ad unit id in the server
 * parameter "parameter", and acts as the MediationInterstitialAd for mediation. loadAd stores the
 * loaded ad and then reports this loader through onSuccess. showAd attaches a full-screen callback
 * that drops the stored ad after it is shown, dismissed or fails to show, so each loaded ad is
 * displayed at most once. The two-argument constructor must run before loadAd, because the
 * lateinit fields throw if read unset.
 */
package com.renririo.customicon.extensions.ads.customevent

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.renririo.customicon.extensions.utils.getLogInstance

class InterstitialCustomEventLoader() : MediationInterstitialAd {

    private lateinit var mediationAdConfiguration: MediationInterstitialAdConfiguration
    private lateinit var mediationAdLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    /**
     * Holds the callback object that mediation returns from onSuccess.
     */
    private var interstitialAdCallback: MediationInterstitialAdCallback? = null
    /**
     * Holds the loaded ad; it is non-null only between a successful load and the end of its
     * display.
     */
    private var interstitial: InterstitialAd? = null


    constructor(
        mediationAdConfiguration: MediationInterstitialAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
    ) : this() {
        this.mediationAdConfiguration = mediationAdConfiguration
        this.mediationAdLoadCallback = mediationAdLoadCallback
    }


    fun loadAd() {
        getLogInstance().i("InterstitialCustomEvent Begin loading interstitial ad.")
        val serverParameter = mediationAdConfiguration.serverParameters
        val parameter = serverParameter.getString("parameter")

        InterstitialAd.load(
            mediationAdConfiguration.context,
            "$parameter",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The ad is stored before onSuccess, so a showAd call made by mediation in
                    // response already finds it.
                    interstitial = ad
                    interstitialAdCallback = mediationAdLoadCallback.onSuccess(this@InterstitialCustomEventLoader)
                    getLogInstance().e("InterstitialAd custom load successful")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    mediationAdLoadCallback.onFailure(loadAdError)
                    getLogInstance().e("InterstitialAD custom onFailed ${loadAdError.message}")
                }
            })

    }

    override fun showAd(context: Context) {
        // When no ad is loaded, this assignment and the show call below both skip on null, and
        // showAd returns without any callback.
        interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                interstitial = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                interstitial = null
                // A show failure is reported through the load callback.
                mediationAdLoadCallback.onFailure(adError)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                interstitial = null
            }
        }

        // The context is cast to Activity; any other context type throws ClassCastException.
        interstitial?.show(context as Activity)

    }

}
