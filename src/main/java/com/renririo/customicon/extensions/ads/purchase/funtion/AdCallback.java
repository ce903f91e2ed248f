/*
 * Base class whose ad event hooks all do nothing, so subclasses override only the events they
 * need; load failure has two overloads, one taking an error object and one an int code.
 */
package com.renririo.customicon.extensions.ads.purchase.funtion;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class AdCallback {

    public void onAdLoaded() {

    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

    }

    public void onAdFailedToLoad(int errorCode) {

    }

    public void onAdClosed() {

    }

    public void onAdImpression() {

    }

    public void onAdLeftApplication() {

    }

    public void onAdOpened() {

    }

    public void onAdClicked() {

    }
}
