/*
 * Drives the ad mediation adapter the way the ads SDK does. The adapter is built by reflection
 * from its class name, initialized, and checked for its version info. It is then asked for each of
 * four ad formats. Each load callback records its failure under the format's name and fails the
 * test if an ad is served. Once the main looper has run, all four formats must have failed with no
 * fill and a message naming the unit from the "parameter" extra.
 */
package com.renririo.customicon

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.VersionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad mediation adapter, driven as the ads SDK drives it. The ad stand-in fills nothing. */
@RunWith(RobolectricTestRunner::class)
class AdMediationTest {

    @Test
    fun adapterInitializesAndReportsEachFormatsNoFill() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Created from its class name and no-argument constructor, the same way the SDK creates
        // mediation adapters.
        val adapter = Class.forName("com.renririo.customicon.extensions.ads.customevent.AdNetworkCustomEvent")
            .getDeclaredConstructor().newInstance() as Adapter
        var initialized = false
        adapter.initialize(context, object : InitializationCompleteCallback {
            override fun onInitializationSucceeded() {
                initialized = true
            }
        }, emptyList())
        // Initialization must report success before initialize returns.
        assertTrue(initialized)
        val version = { v: VersionInfo -> listOf(v.majorVersion, v.minorVersion, v.microVersion) }
        assertEquals(listOf(1, 0, 0), version(adapter.versionInfo))
        assertEquals(listOf(1, 0, 0), version(adapter.sdkVersionInfo))

        val failures = mutableMapOf<String, AdError>()
        fun <A, C> callback(format: String) = object : MediationAdLoadCallback<A, C> {
            override fun onFailure(adError: AdError) {
                failures[format] = adError
            }

            // Any success fails the test, since no format may be filled here.
            override fun onSuccess(ad: A): C = throw AssertionError("$format: the stand-in serves no ad")
        }
        // The unit id travels in the "parameter" string of the server-parameters bundle and must
        // reappear in each error message.
        val unit = Bundle().apply { putString("parameter", "unit-27") }
        adapter.loadBannerAd(MediationBannerAdConfiguration(context, unit, AdSize(320, 50)), callback("banner"))
        adapter.loadInterstitialAd(MediationInterstitialAdConfiguration(context, unit), callback("interstitial"))
        adapter.loadNativeAd(MediationNativeAdConfiguration(context, unit), callback("native"))
        adapter.loadAppOpenAd(MediationAppOpenAdConfiguration(context, unit), callback("app open"))
        // Failures may be posted to the main looper, so it is run before the failures are counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("banner", "interstitial", "native", "app open"), failures.keys)
        for (error in failures.values) {
            assertEquals(AdRequest.ERROR_CODE_NO_FILL, error.code)
            assertEquals("No fill for ad unit unit-27", error.message)
        }
    }
}
