/*
 * Shows the install screen for one theme: a banner slot, a three-tab pager of icon, widget and
 * wallpaper install pages, and a toolbar with back and help buttons. The chosen ChildContent comes
 * in as a JSON string extra written by launch and is read back by currentItem, which is public so
 * code holding this activity can reach it. onCreate must inflate and set binding first, because
 * loadBanner, initViewPager and initView all read it.
 */
package com.renririo.customicon.ui.theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.databinding.ActivityInstallThemeBinding
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.settings.htu.HowToUseFragment
import com.renririo.customicon.ui.theme.install.InstallIconFragment
import com.renririo.customicon.ui.theme.install.InstallWallpaperFragment
import com.renririo.customicon.ui.theme.install.InstallWidgetFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstallThemeActivity : Hilt_InstallThemeActivity() {
    private lateinit var binding: ActivityInstallThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstallThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBanner()
        initViewPager()
        initView()
    }

    /**
     * Parses the extra again on every call, so each caller gets a newly built object; with no
     * extra Gson returns null, so callers must handle null.
     */
    fun currentItem(): ChildContent? {
        val json = intent.getStringExtra(CURRENT_ITEM)
        return Gson().fromJson(json, ChildContent::class.java)
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(this, binding.fragmentBanner, Constant.BANNER_DETAIL)
    }

    private fun initViewPager() {
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(
                InstallIconFragment.newInstance(),
                getString(R.string.icons)
            )
            addFragment(
                InstallWidgetFragment.newInstance(), getString(R.string.widgets)
            )
            addFragment(
                InstallWallpaperFragment.newInstance(),
                getString(R.string.wallpapers)
            )
        }
        binding.viewPager2.apply {
            // Setting the limit to the page count, three here, keeps every install page alive
            // while tabs switch.
            offscreenPageLimit = viewPagerAdapter.itemCount
            // Swiping is turned off, so only tab taps change the page.
            isUserInputEnabled = false
            adapter = viewPagerAdapter
        }
        // Titles are looked up by position in the adapter, so the tab order matches the order of
        // the addFragment calls above.
        TabLayoutMediator(binding.tabMenu, binding.viewPager2) { tab, position ->
            tab.text = viewPagerAdapter.getTitle(position)
        }.attach()
    }

    private fun initView() {
        binding.included.apply {
            tvToolBar.text = getString(R.string.theme)
            imvToolBack.setImageResource(R.drawable.ic_arow_back)
            imvToolBack.setSingleClick { onBackPressWithInterBack() }
            imvSuggest.setImageResource(R.drawable.ic_information)
            imvSuggest.setSingleClick {
                showDialogFragment(HowToUseFragment.newInstance())
            }
        }
    }

    companion object {
        /**
         * The one key shared by launch, which writes the extra, and currentItem, which reads it.
         */
        private const val CURRENT_ITEM = "current_item"

        fun launch(context: Activity,childContent: ChildContent){
            // The Intent is built and started only inside the callback given to the ad manager, so
            // this screen opens only when that callback runs.
            CemAdManager.getInstance(context).showInterstitialReloadCallback(context,Constant.INTER_DETAIL, {
                Intent(context, InstallThemeActivity::class.java).apply {
                    putExtra(CURRENT_ITEM, Gson().toJson(childContent))
                    context.startActivity(this)
                }
            })
        }
    }

}
