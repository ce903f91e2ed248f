/*
 * Abstract base listener for native ad loading that receives both general ad events and loaded
 * native ads, and stores an AdLoader that subclasses can read; subclasses must supply
 * onNativeAdLoaded.
 */
package com.renririo.customicon.extensions.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.renririo.customicon.extensions.utils.logInstance

abstract class AdNativeListening : AdListener(), NativeAd.OnNativeAdLoadedListener {
    private var adLoader: AdLoader? = null

    open fun getAdLoader(): AdLoader? {
        return adLoader
    }

    open fun setAdLoader(adLoader: AdLoader?) {
        this.adLoader = adLoader
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // With no response info the logged text is "null".
        logInstance.e(loadAdError.responseInfo?.adapterResponses.toString())
    }

}
