/*
 * Shows a splash screen while ad setup runs, then opens MainActivity. onCreate prepares the ad and
 * consent managers and starts a config fetch. Each true emission from that fetch starts consent
 * gathering. When consent allows ads, or consent reports an error, ad initialization runs at most
 * once. It then queues several ad loads, and the splash interstitial's outcome triggers
 * navigation.
 */
package com.renririo.customicon.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.ext.AdmobConfig
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.GoogleConsentManager
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.extensions.utils.getLogInstance
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewOnFlashActivity : Hilt_ViewOnFlashActivity() {

    private var cemAdManager: CemAdManager? = null
    private var googleConsentManager: GoogleConsentManager? = null
    /**
     * Guards initAdmobManager. The consent callback and the direct check in initGDPR can each call
     * it, sometimes more than once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_on_flash)

        cemAdManager = CemAdManager.getInstance(this)
        cemAdManager?.initMMKV()
        googleConsentManager = GoogleConsentManager.getInstance(this)
        lifecycleScope.launch {
            PurchaseManager.getInstance()?.isRemovedAds(this@ViewOnFlashActivity)
        }
        fetchConfigFirebase()
    }

    private fun fetchConfigFirebase() {
        lifecycleScope.launch(Dispatchers.Main) {
            // If onDestroy has already cleared the manager, nothing is fetched.
            val ads = cemAdManager ?: return@launch
            ads.fetchConfig("ads_key_and", "ads_config.json")?.collect {
                // Only a true emission continues the flow. Each true emission calls initGDPR
                // again.
                if (it == true) {
                    initGDPR()
                }
            }
        }
    }

    private fun initGDPR() {
        googleConsentManager?.gatherConsent(
            this@ViewOnFlashActivity,
            false,
            cemAdManager?.getAdManager?.adConfig?.appId,
        )
        { error ->
            getLogInstance().e(error?.message.toString())
            if (error != null) {
                initAdmobManager()
            }
            if (googleConsentManager?.isRequestAds() == true) {
                initAdmobManager()
            }
        }
        // This is checked right away as well, so ads can start without waiting for the consent
        // callback. Repeat calls are absorbed by isMobileAdsInitializeCalled.
        if (googleConsentManager?.isRequestAds() == true) {
            initAdmobManager()
        }
    }

    private fun initAdmobManager() {
        lifecycleScope.launch(Dispatchers.Main) {
            // getAndSet returns the previous value. The first caller sees false and proceeds;
            // every later caller sees true and stops.
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return@launch
            }
            if (cemAdManager?.getAdManager != null) {
                // Test device IDs
                AdmobConfig.initialize(
                    this@ViewOnFlashActivity,
                    listOf(
                        "59B28BE4BF69F8F6DF58FD314FBC858B",
                        "103A1CAC8F8C81E5BE230632D105AF78"
                    )
                )
            }
            // Runs even when getAdManager is null. In that case only the AdmobConfig setup is
            // skipped.
            initDataConfig()
        }
    }

    private fun initDataConfig() {
        // Only the splash interstitial has a load callback, so it alone decides when navigation
        // happens. The chained loads for other placements run only while each call returns
        // non-null.
        cemAdManager?.loadInterstitial(this@ViewOnFlashActivity, Constant.INTER_SPLASH,
            object : InterstitialLoadCallback {
                override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd) {
                    cemAdManager?.showInterstitialCallback(
                        this@ViewOnFlashActivity,
                        Constant.INTER_SPLASH,
                        onActionCallback = { startMain() }
                    )
                }

                override fun onAdFailedToLoaded(error: String) {
                    startMain()
                }
            }
        )?.loadInterstitial(
            this@ViewOnFlashActivity,
            Constant.INTER_BACK
        )?.loadInterstitial(
            this@ViewOnFlashActivity,
            Constant.INTER_PREVIEW
        )?.loadInterstitial(
            this@ViewOnFlashActivity,
            Constant.INTER_DETAIL
        )?.fetchOpenAds(Constant.OPEN_ADS)
            ?.loadNativeCallback(this@ViewOnFlashActivity, Constant.NATIVE_ADS)
    }

    /**
     * finish removes the splash screen from the back stack, so pressing Back in MainActivity does
     * not return here.
     */
    fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the manager makes later callbacks that use cemAdManager?. do nothing.
        cemAdManager = null
    }
}
