/*
 * Shows a swipeable preview of a list of icon themes and lets the user download or apply the theme
 * on screen. The list arrives in the launching intent as a Gson JSON string, along with a start
 * position. setData decodes it before initViewPager builds one fragment per theme, so onCreate
 * must keep that order. initDataCurrent updates currentPosition and currentItem on every page
 * change. The action button reads currentItem to choose between downloading through FileDownUtils
 * and opening InstallThemeActivity.
 */
package com.renririo.customicon.ui.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.databinding.ActivityPreviewThemeBinding
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.extensions.utils.shareApp
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.theme.InstallThemeActivity
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class PreviewThemeActivity : Hilt_PreviewThemeActivity() {
    lateinit var binding: ActivityPreviewThemeBinding
    /**
     * Null when the intent has no list extra; the pager then gets no pages and the action button
     * does nothing.
     */
    private var listData: List<ChildContent>? = null
    private var currentItem: ChildContent? = null
    private var currentPosition: Int? = null
    private val themeViewModel by viewModels<ThemeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBanner()
        setData()
        initViewPager()
        userCallback()
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(this, binding.fragmentBanner, Constant.BANNER_PREVIEW)
    }

    private fun setData() {
        val listJson = intent.getStringExtra(LIST_DATA)
        listJson?.let {
            // The TypeToken keeps the generic element type, so Gson builds ChildContent objects
            // rather than untyped maps.
            val type = object : TypeToken<List<ChildContent>>() {}.type
            listData = Gson().fromJson(it, type)
        }
        // Defaults to 0 when the extra is absent. An index past the list end is passed over by
        // getOrNull, which leaves currentItem null.
        currentPosition = intent.getIntExtra(POSITION, 0)
        currentPosition?.let { initDataCurrent(it) }

    }
    private fun initViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        listData?.forEach {
            adapter.addFragment(
                PreviewThemeFragment.newInstance(it), it.title.toString()
            )
        }
        binding.viewPager2.adapter = adapter
        // Sets the limit to the page count, so all fragments are created up front; with 5 themes
        // the limit is 5.
        binding.viewPager2.offscreenPageLimit = adapter.itemCount
        // The page callback is registered only after this jump, so the starting page's button
        // state comes from the initDataCurrent call in setData.
        currentPosition?.let { binding.viewPager2.currentItem = it }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                initDataCurrent(position)
            }
        })
    }

    private fun initDataCurrent(position: Int) {
        currentPosition = position
        listData?.let {
            it.getOrNull(position)?.let { childContent ->
                this.currentItem = childContent
                // The label and icon follow whether the theme's folder is already on disk: a
                // missing folder shows the get text, a present one shows the apply text.
                val isExists = FileDownUtils.isIconThemeFolderExists(childContent)
                if (!isExists) {
                    binding.imvDownload.setImageResource(R.drawable.ic_download)
                    binding.tvDownload.text = getString(R.string.get_theme)
                } else {
                    binding.imvDownload.setImageResource(R.drawable.ic_file_download)
                    binding.tvDownload.text = getString(R.string.apply_theme)
                }
            }
        }

    }

    private fun userCallback() {
        binding.imvBack.setSingleClick { onBackPressWithInterBack() }
        binding.imvShare.setSingleClick { shareApp() }
        binding.btnGetTheme.setSingleClick {
            currentItem?.let {
                val isExists = FileDownUtils.isIconThemeFolderExists(it)
                if (!isExists) {
                    themeViewModel.postDownload(it._id)
                    // Disabling the button stops repeated taps from starting parallel downloads;
                    // it is enabled again on failure or one second after success.
                    binding.btnGetTheme.isEnabled = false
                    // Starts the progress label at 0 until onProgressUpdate supplies later values.
                    binding.tvDownload.text = String.format(getString(R.string.downloading), 0)
                    FileDownUtils.onDownloadIcon(it, object : FileDownUtils.DownloadFileCallback {
                        override fun onDownloadSuccess(file: String) {
                            binding.tvDownload.text = getString(R.string.get_theme)
                            binding.imvDownload.setImageResource(R.drawable.ic_file_download)
                            binding.tvDownload.text = getString(R.string.apply_theme)
                            // Waits 1000 ms so the apply label is visible before
                            // InstallThemeActivity opens for the same item.
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.btnGetTheme.isEnabled = true
                                InstallThemeActivity.launch(this@PreviewThemeActivity, it)
                            }, 1000)
                        }

                        override fun onProgressUpdate(progress: Int) {
                            binding.tvDownload.text = String.format(
                                getString(R.string.downloading), progress
                            )
                        }

                        // Restores the get label and re-enables the button so the user can try the
                        // download again.
                        override fun onDownloadFail(e: IOException?) {
                            binding.tvDownload.text = getString(R.string.get_theme)
                            binding.btnGetTheme.isEnabled = true
                            toast(getString(R.string.please_download_theme_again))
                        }
                    })
                } else {
                    InstallThemeActivity.launch(this, it)
                }
            }
        }
    }

    companion object {
        private const val LIST_DATA = "list_data"
        private const val POSITION = "position"
        @JvmStatic
        fun launch(activity: Activity, listTheme: ArrayList<ChildContent>, position: Int) {
            // The intent is built and started only inside the interstitial callback, so navigation
            // waits until the ad flow calls back.
            CemAdManager.getInstance(
                activity
            ).showInterstitialReloadCallback(
                activity,
                Constant.INTER_PREVIEW
            ) {
                val intent = Intent(activity, PreviewThemeActivity::class.java)
                intent.putExtra(LIST_DATA, Gson().toJson(listTheme))
                intent.putExtra(POSITION, position)
                activity.startActivity(intent)
            }

        }
    }

}
