/*
 * Loads a banner AdView for the ad unit id in the server parameter "parameter", at the size
 * mediation asks for. The same object is the view's AdListener and the MediationBannerAd that is
 * handed back to mediation. loadAd must run before getView, because adView is lateinit. The load
 * outcome reaches mediation through onAdLoaded or onAdFailedToLoad.
 */
package com.renririo.customicon.extensions.ads.customevent

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.renririo.customicon.extensions.utils.getLogInstance

class BannerCustomEventLoader() : AdListener(), MediationBannerAd {

    private lateinit var mediationAdConfiguration: MediationBannerAdConfiguration
    private lateinit var mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>

    private lateinit var adView: AdView
    private var bannerAdCallback: MediationBannerAdCallback? = null


    constructor(
        mediationBannerAdConfiguration: MediationBannerAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    ) : this() {
        this.mediationAdConfiguration = mediationBannerAdConfiguration
        this.mediationAdLoadCallback = mediationAdLoadCallback
    }


    fun loadAd() {
        getLogInstance().i("BannerCustomEvent Begin loading banner ad.")
        val serverParameter = mediationAdConfiguration.serverParameters
        val parameter = serverParameter.getString("parameter")
        getLogInstance().d("BannerCustomEvent Received server parameter")
        val context = mediationAdConfiguration.context
        adView = AdView(context)
        // The string template turns a missing parameter into the text "null" instead of failing
        // here.
        adView.adUnitId = "$parameter"

        val adSize: AdSize = mediationAdConfiguration.adSize
        // Converts the requested size to pixels and back to dp; for example, 320x50 dp at density
        // 2.0 gives 640x100 px and then 320x50 again, and toInt drops any fractional dp.
        val width = adSize.getWidthInPixels(context)
        val height = adSize.getHeightInPixels(context)
        val dm = context.resources.displayMetrics
        val widthDp = (width / dm.density).toInt()
        val heightDp = (height / dm.density).toInt()

        adView.setAdSize(AdSize(widthDp, heightDp))
        // The listener is set before loadAd, so the load result reaches the overrides below.
        adView.adListener = this
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun getView(): View {
        return adView
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Passing this lets mediation call getView to get the loaded AdView.
        bannerAdCallback = mediationAdLoadCallback.onSuccess(this)
        getLogInstance().e("Banner custom load successful")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        mediationAdLoadCallback.onFailure(loadAdError)
        getLogInstance().e("Banner custom onFailed ${loadAdError.message}")
    }
}
