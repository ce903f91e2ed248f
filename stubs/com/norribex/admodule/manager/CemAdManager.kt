// Stand-in for the ad module com.norribex.admodule (not served by any registry). It shows no ads:
// every load ends in its failure callback (no fill), every show...Callback runs its callback at
// once, banners leave their container empty, and fetchConfig emits true.
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.norribex.admodule.inter.InterstitialLoadCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CemAdManager private constructor() {

    /** The loaded ad configuration; the stand-in has one with no app id. */
    val getAdManager: AdManager? = AdManager()

    private var isVip = false

    fun initMMKV() {}

    fun fetchConfig(key: String, fileName: String): Flow<Boolean> = flowOf(true)

    fun setIsVip(vip: Boolean) {
        isVip = vip
    }

    fun loadInterstitial(activity: Activity, key: String, callback: InterstitialLoadCallback? = null): CemAdManager {
        callback?.onAdFailedToLoaded("No fill: $key")
        return this
    }

    fun showInterstitialCallback(activity: Activity, key: String, onActionCallback: () -> Unit) = onActionCallback()

    fun showInterstitialReloadCallback(activity: Activity, key: String, onActionCallback: () -> Unit) = onActionCallback()

    fun fetchOpenAds(key: String): CemAdManager = this

    fun loadNativeCallback(activity: Activity, key: String): CemAdManager = this

    fun showNativeByList(key: String, nativeView: CustomNativeView) {
        nativeView.removeAllViews()
    }

    fun loadBannerAndShowByActivity(activity: Activity, container: ViewGroup, key: String): CemAdManager {
        container.removeAllViews()
        return this
    }

    fun loadBannerShowNoCollapsible(activity: Activity, container: ViewGroup, key: String): CemAdManager {
        container.removeAllViews()
        return this
    }

    class AdManager {
        val adConfig: AdConfig? = AdConfig()
    }

    class AdConfig {
        val appId: String? = null
    }

    companion object {
        private val instance = CemAdManager()

        @JvmStatic
        fun getInstance(context: Context): CemAdManager = instance
    }
}
