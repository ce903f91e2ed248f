/*
 * Holds one compile-time constant string, TAG, equal to the object's name.
 */
package com.norribex.admodule.ads.mintegral

object MintegralBannerAdManager {
    const val TAG = "MintegralBannerAdManager"
}
