/*
 * Requests a native ad for a mediation custom event and reports the outcome to the mediation
 * callback. The secondary constructor has to be used before loadAd, because the lateinit
 * configuration and callback are set only there. loadAd builds an AdLoader that calls back into
 * this same object, both as the native-ad listener and as the ad listener. On success, three text
 * assets are copied into a UnifiedNativeAdMapper and handed over. On failure, the LoadAdError is
 * forwarded and logged.
 */
package com.renririo.customicon.extensions.ads.customevent

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd
import com.renririo.customicon.extensions.utils.logInstance

class NativeCustomEventLoader() : AdListener(), NativeAd.OnNativeAdLoadedListener {
    private lateinit var mediationAdConfiguration: MediationNativeAdConfiguration
    private lateinit var mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    /**
     * Set from the return value of mediationAdLoadCallback.onSuccess once an ad arrives; it stays
     * null until then and after failures.
     */
    private var nativeAdCallback: MediationNativeAdCallback? = null
    private var nativeAd: NativeAd? = null
    constructor(
        mediationAdConfiguration: MediationNativeAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) : this() {
        this.mediationAdConfiguration = mediationAdConfiguration
        this.mediationAdLoadCallback = mediationAdLoadCallback
    }

    fun loadAd() {
        // The ad unit id comes from the "parameter" key; a missing key leaves it null, and
        // toString then passes the text "null" to the builder.
        val adUnitId =
            mediationAdConfiguration.serverParameters.getString("parameter")
        val context = mediationAdConfiguration.context
        val builder =
            AdLoader.Builder(context, adUnitId.toString()).forNativeAd(this).withAdListener(this)
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        nativeAd = ad
        // Only headline, body and callToAction are mapped, so images, icon and other assets of the
        // loaded ad are not passed on.
        nativeAdCallback = mediationAdLoadCallback.onSuccess(object : UnifiedNativeAdMapper() {
            init {
                headline = ad.headline
                body = ad.body
                callToAction = ad.callToAction
            }
        })
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // Forwarding the error lets mediation move on; the log line runs afterwards.
        mediationAdLoadCallback.onFailure(error)
        logInstance.e("Native custom onFail ${error.message}")
    }
    override fun onAdLoaded() {
        super.onAdLoaded()
        logInstance.e("Native custom load successful")
    }

}
