/*
 * Builds the main screen: two tabbed icon pages in a ViewPager, a navigation drawer with help,
 * terms, share, contact, review and premium entries, and ads shown only while ad removal has not
 * been bought. initView sets up the banner and the pages, and doWork wires the click handlers.
 * linearVip is assigned only in doWork, so the hides in onResume and purchaseSuccess are skipped
 * while it is still null. PurchaseManager's ad-removal state controls the banner, the interstitial
 * preload and the buy flow. Purchase results come back through purchaseSuccess or purchaseFail
 * once this activity has registered itself as the callback.
 */
package com.renririo.customicon.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.api.WifiService
import com.renririo.customicon.databinding.ActivityMainBinding
import com.renririo.customicon.extensions.ads.interstitial.AdUtils
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.renririo.customicon.extensions.ads.purchase.PurchaseCallback
import com.renririo.customicon.extensions.ads.utils.ToolUtils
import com.renririo.customicon.extensions.utils.AppUtils
import com.renririo.customicon.extensions.utils.logInstance
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.base.BaseActivity
import com.renririo.customicon.ui.fragment.ImageIconFragment
import com.renririo.customicon.ui.fragment.TextIconFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class MainActivity : BaseActivity<ActivityMainBinding>(), PurchaseCallback {
    /**
     * Set once the banner has been added, so running initView again on the same instance does not
     * add a second AdView to frameLayout.
     */
    private var isLoadAds: Boolean = false
    private var adapter: ViewPagerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Premium entry in the drawer header; hidden once ads are removed or a purchase succeeds.
     */
    var linearVip: LinearLayout? = null
    override fun initView() {
        // The banner appears only when online and ads are not removed; in both other branches the
        // frameLayout container is hidden instead.
        if (WifiService.getInstance().isOnline()){

            if (!PurchaseManager.getInstance().isRemovedAds(this)) {
                val adView = AdView(App.appContext)
                adView.adSize = AdSize.BANNER
                // The ad unit id follows ToolUtils.checkInstallSource: false picks the first id,
                // true picks the second.
                if (!ToolUtils.checkInstallSource(App.appContext)) {
                    adView.adUnitId = "ca-app-pub-3940256099942544/6300978111"
                } else {
                    adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                }
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        logInstance.e("======>  Banner load ads")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                    }
                }
                if (!isLoadAds) {
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                    // Index 0 makes the banner the first child of frameLayout, and binding.view is
                    // hidden once the banner is in place.
                    binding.frameLayout.addView(adView, 0)
                    isLoadAds = true
                    binding.view.setVisibility(View.GONE)
                }

            } else {
                binding.frameLayout.visibility = View.GONE
            }
        }else{
            binding.frameLayout.visibility = View.GONE
        }
        adapter = ViewPagerAdapter(this)
        val fragment = ImageIconFragment()
        // Each fragment gets its own empty Bundle, so its arguments are non-null.
        var args = Bundle()
        fragment.arguments = args
        adapter?.addFragment(fragment, getString(R.string.image_icon))

        val textFragment = TextIconFragment()
        args = Bundle()
        textFragment.arguments = args
        adapter?.addFragment(textFragment, getString(R.string.text_icon))

        // A limit equal to the page count (two here) keeps both pages created while switching
        // tabs.
        binding.viewpager.offscreenPageLimit = adapter?.itemCount!!
        binding.viewpager.adapter = adapter
        // attach() needs the ViewPager to have an adapter already, which is why the adapter is set
        // first; each tab takes its title from the adapter by position.
        val mediator =
            TabLayoutMediator(
                binding.tabMenu, binding.viewpager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = adapter?.getTitle(
                    position
                )
                binding.viewpager.setCurrentItem(tab.position, true)
            }
        mediator.attach()
    }

    override fun doWork() {
        binding.imvSetting.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.imvInApp.setOnClickListener {
            buyProduct()
        }
        // The drawer entries are views inside the navigation header, so they are looked up through
        // header view 0 rather than as menu items.
        val headerView = binding.navigationView.getHeaderView(0) // Lấy header view
        val linearUse = headerView.findViewById<LinearLayout>(R.id.linearUse)
        val linearTerm = headerView.findViewById<LinearLayout>(R.id.linearTerm)
        val linearContact = headerView.findViewById<LinearLayout>(R.id.linearContact)
        val linearShare = headerView.findViewById<LinearLayout>(R.id.linearShare)
        val linearWrite = headerView.findViewById<LinearLayout>(R.id.linearWrite)
        linearVip = headerView.findViewById<LinearLayout>(R.id.linearVip)

        // Both help entries open SettingsActivity, and the passed string decides which screen it
        // shows.
        linearUse.setOnClickListener {
            SettingsActivity.launch(this@MainActivity, getString(R.string.how_to_use))
        }
        linearTerm.setOnClickListener {
            SettingsActivity.launch(this@MainActivity, getString(R.string.term_content))
        }
        linearShare.setOnClickListener {
            AppUtils.shareApp(this)
        }
        linearContact.setOnClickListener {
            AppUtils.contactUs(this)
        }
        linearWrite.setOnClickListener {
            AppUtils.reviewApp(this)
        }
        linearVip?.setOnClickListener {
            buyProduct()
        }
    }

    /**
     * Runs on every resume. Without ad removal, an interstitial is loaded only when
     * App.interstitialAd is null. With ad removal, the premium entry and the top buy button are
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!PurchaseManager.getInstance().isRemovedAds(this)) {
            if (App.interstitialAd == null) {
                AdUtils.load(this)
            }
        } else {
            linearVip?.visibility = View.GONE
            binding.imvInApp.visibility = View.GONE

        }
    }

    /**
     * Does nothing once ads are removed; otherwise it registers this activity as the callback
     * before starting the purchase, so the result reaches it.
     */
    private fun buyProduct() {

        if (!PurchaseManager.getInstance().isRemovedAds(this)) {
            PurchaseManager.getInstance().callback = this
            PurchaseManager.getInstance()
                .purchase(this, "com.iconchanger.customizeapp.shortcut.premium")
        }

    }

    /**
     * Stores key_vip as true in App.dataApp, shows a success toast and hides the drawer entry;
     * imvInApp is hidden only by a later onResume.
     */
    override fun purchaseSuccess() {
        App.dataApp.putBoolean("key_vip", true)
        MotionToast.darkColorToast(
            this@MainActivity,
            "Success",
            getString(R.string.buy_premium_success),
            MotionToastStyle.SUCCESS,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(
                this@MainActivity,
                R.font.nunito_normal
            )
        )
        linearVip?.visibility = View.GONE
    }

    /**
     * Shows an error toast only; nothing is stored or hidden, so the buy buttons stay available
     * for another try.
     */
    override fun purchaseFail() {
        MotionToast.darkColorToast(
            this@MainActivity,
            "Error",
            getString(R.string.buy_premium_fail),
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(
                this@MainActivity,
                R.font.nunito_normal
            )
        )
    }
}
