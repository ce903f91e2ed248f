/*
 * Acts as a Google Mobile Ads mediation adapter that reports fixed version numbers, reports
 * initialization success at once, and hands each ad format's load request to a loader object for
 * that format. Each load method builds a new loader from the configuration and callback, stores it
 * in the matching field, and then calls its loadAd. The loader, not this class, later reports
 * success or failure to the mediation callback. The fields keep the latest loader of each format
 * referenced while its asynchronous load runs, and a later request of the same format replaces it.
 */
package com.renririo.customicon.extensions.ads.customevent

import android.content.Context
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.VersionInfo

class AdNetworkCustomEvent : Adapter() {
    /**
     * Each field holds only the most recent loader of its format; the loaders share no state with
     * each other.
     */
    private var bannerCustomEventLoader: BannerCustomEventLoader? = null
    private var interstitialCustomEventLoader: InterstitialCustomEventLoader? = null
    private var nativeCustomEventLoader: NativeCustomEventLoader? = null
    private var appOpenCustomEventLoader: AppOpenCustomEventLoader? = null

    override fun getSDKVersionInfo(): VersionInfo {
        val versionString = "1.0.0.0"
        val splits = versionString.split(".").toTypedArray()
        // Fewer than four parts falls back to 0.0.0; a non-numeric part would make toInt throw
        // instead.
        if (splits.size >= 4) {
            val major = splits[0].toInt()
            val minor = splits[1].toInt()
            val micro = splits[2].toInt() * 100 + splits[3].toInt()
            return VersionInfo(major, minor, micro)
        }
        return VersionInfo(0, 0, 0)
    }

    /**
     * Maps a three-part string directly to major, minor and micro, so "1.0.0" gives (1, 0, 0).
     */
    override fun getVersionInfo(): VersionInfo {
        val versionString = "1.0.0"
        val splits = versionString.split(".").toTypedArray()
        if (splits.size >= 3) {
            val major = splits[0].toInt()
            val minor = splits[1].toInt()
            val micro = splits[2].toInt()
            return VersionInfo(major, minor, micro)
        }
        return VersionInfo(0, 0, 0)
    }

    /**
     * Reports success without reading the context or the configurations, so no setup has to finish
     * before the load methods are called.
     */
    override fun initialize(
        context: Context,
        initializationCallback: InitializationCompleteCallback,
        listMediationConfiguration: List<MediationConfiguration>
    ) {
        initializationCallback.onInitializationSucceeded()
    }

    override fun loadBannerAd(
        mediationBannerAdConfiguration: MediationBannerAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        // The loader is stored before loadAd runs, so it stays referenced while its SDK load
        // callback is pending.
        bannerCustomEventLoader = BannerCustomEventLoader(
            mediationBannerAdConfiguration, mediationAdLoadCallback
        )
        bannerCustomEventLoader?.loadAd()
    }

    override fun loadInterstitialAd(
        mediationInterstitialAdConfiguration: MediationInterstitialAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        interstitialCustomEventLoader =
            InterstitialCustomEventLoader(
                mediationInterstitialAdConfiguration, mediationAdLoadCallback
            )
        interstitialCustomEventLoader?.loadAd()
    }

    override fun loadNativeAd(
        mediationNativeAdConfiguration: MediationNativeAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        nativeCustomEventLoader = NativeCustomEventLoader(
            mediationNativeAdConfiguration,
            mediationAdLoadCallback
        )
        nativeCustomEventLoader?.loadAd()
    }

    override fun loadAppOpenAd(
        mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
    ) {
        appOpenCustomEventLoader = AppOpenCustomEventLoader(
            mediationAppOpenAdConfiguration, mediationAdLoadCallback
        )
        appOpenCustomEventLoader?.loadAd()
    }

}
