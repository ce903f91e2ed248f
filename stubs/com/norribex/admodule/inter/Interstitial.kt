// Stand-ins for the ad module's interstitial types (com.norribex.admodule, not served by any
// registry).
package com.norribex.admodule.inter

class CemInterstitialAd

interface InterstitialLoadCallback {
    fun onAdLoaded(cemInterstitialAd: CemInterstitialAd)
    fun onAdFailedToLoaded(error: String)
}
