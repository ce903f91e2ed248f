// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served in a usable version),
// written from its callers. It shows no ads: every load ends in its failure callback with no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told what becomes of an interstitial's load. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
