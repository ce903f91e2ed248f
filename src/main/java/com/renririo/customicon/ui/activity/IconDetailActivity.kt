/*
 * Opens a detail screen for one icon pack, sometimes showing a full-screen interstitial ad first.
 * The companion launcher writes the pack into the intent as JSON, and the activity reads it back
 * lazily as data. initView lists the pack's icon paths from the "Theme" folder if that folder
 * exists, otherwise from "Temp", and fills a snapping gallery; doWork wires the back and download
 * buttons. The ad logic shares app-wide state: interstitialAd, isAdReady, isShowSession, and a
 * flag and counter stored in dataApp, which launch reads and updates and onResume refills. Leaving
 * with back deletes the pack's Temp copy.
 */
package com.renririo.customicon.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearSnapHelper
import com.bumptech.glide.Glide
import com.renririo.customicon.App
import com.renririo.customicon.App.Companion.dataApp
import com.renririo.customicon.App.Companion.interstitialAd
import com.renririo.customicon.App.Companion.isAdReady
import com.renririo.customicon.App.Companion.isShowSession
import com.renririo.customicon.R
import com.renririo.customicon.api.WifiService
import com.renririo.customicon.data.model.IconChild
import com.renririo.customicon.data.model.IconModel
import com.renririo.customicon.databinding.ActivityIconDetailBinding
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.ads.interstitial.AdUtils
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.renririo.customicon.extensions.interfaces.IconCallBack
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.utils.logInstance
import com.renririo.customicon.ui.adapter.IconGalleryAdapter
import com.renririo.customicon.ui.base.BaseActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class IconDetailActivity : BaseActivity<ActivityIconDetailBinding>(), IconCallBack {
    /**
     * Parsed on first access from the JSON that launch stores under EXTRA, so the activity must be
     * started through launch or with an equivalent extra.
     */
    private val data: IconChild by lazy {
        Gson().fromJson(
            intent.getStringExtra(EXTRA),
            IconChild::class.java
        )
    }

    companion object {
        private const val EXTRA = "extra"
        /**
         * Always reloaded from dataApp before it is used, so its in-memory value only matters
         * within a single launch call.
         */
        private var count = 1

        // The interstitial is shown on the first launch, afterwards only once the stored counter passes 3.
        fun launch(context: Context, item: IconChild) {
            // Every branch ends by starting this activity with the item's JSON; they differ only
            // in whether an ad comes first. Offline users and users who removed ads go straight
            // in.
            if (WifiService.instance.isOnline()) {
                if (!PurchaseManager.getInstance().isRemovedAds(context)) {
                    // The flag defaults to true and is cleared only when an ad is dismissed, so
                    // while no ad is loaded or showing fails, each tap stays on this first-launch
                    // path.
                    if (dataApp.getBoolean(Const.KEY_OPEN_DATA, true)) {
                        if (interstitialAd != null) {
                            // Stays false while the interstitial is on screen and turns true again
                            // when it is dismissed or fails to show.
                            isShowSession = false
                            interstitialAd?.show(context as Activity)
                            interstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        isShowSession = true
                                        interstitialAd = null
                                        dataApp.putBoolean(Const.KEY_OPEN_DATA, false)
                                        // The screen is started from the dismiss callback, so the
                                        // user sees it only after closing the ad.
                                        context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                            putExtra(EXTRA, Gson().toJson(item))
                                        })
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        // Clearing the shared ad on show keeps it from being shown
                                        // twice; a new one is requested by onResume or by the
                                        // no-ad branches.
                                        isAdReady = false
                                        interstitialAd = null

                                    }

                                    // The screen opens without the ad, as when none is loaded.
                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        isShowSession = true
                                        context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                            putExtra(EXTRA, Gson().toJson(item))
                                        })
                                    }
                                }
                        } else {
                            // No ad is ready, so one is requested for a later tap and the screen
                            // opens at once.
                            AdUtils.load(context as Activity)
                            context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                putExtra(EXTRA, Gson().toJson(item))
                            })
                        }
                    } else {
                        // Counter example: stored 1 is saved as 2 and the screen opens; the next
                        // taps save 3 and then 4; the tap that reads 4 passes the check and tries
                        // the ad.
                        count = dataApp.getInt(Const.KEY_DATA_COUNT, 1)
                        if (count > 3) {
                            logInstance.e("count $count")
                            if (interstitialAd != null) {
                                isShowSession = false
                                interstitialAd?.show(context as Activity)
                                // Unlike the first-launch branch, this callback is set without the
                                // extra KEY_OPEN_DATA update; only the counter changes, on
                                // dismissal.
                                interstitialAd?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            isShowSession = true
                                            interstitialAd = null
                                            // Resetting to 1 restarts the cycle. If showing fails
                                            // or no ad is loaded, the counter stays above 3, so
                                            // every later tap tries again.
                                            dataApp.putInt(Const.KEY_DATA_COUNT, 1)
                                            context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                                putExtra(EXTRA, Gson().toJson(item))
                                            })
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            isAdReady = false
                                            interstitialAd = null
                                        }

                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            isShowSession = true
                                            context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                                putExtra(EXTRA, Gson().toJson(item))
                                            })
                                        }
                                    }
                            } else {
                                // The counter is left unchanged here, so the next tap checks for
                                // an ad again.
                                AdUtils.load(context as Activity)
                                context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                    putExtra(EXTRA, Gson().toJson(item))

                                })
                            }

                        } else {
                            // Taps below the threshold only advance the stored counter and never
                            // show an ad.
                            logInstance.e(count)
                            count += 1
                            dataApp.putInt(Const.KEY_DATA_COUNT, count)
                            context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                                putExtra(EXTRA, Gson().toJson(item))

                            })

                        }
                    }
                } else {
                    context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                        putExtra(EXTRA, Gson().toJson(item))

                    })
                }
            } else {
                context.startActivity(Intent(context, IconDetailActivity::class.java).apply {
                    putExtra(EXTRA, Gson().toJson(item))

                })
            }


        }
    }

    override fun getLayoutId(): Int = R.layout.activity_icon_detail

    override fun initView() {
        binding.tvName.text = data.name
        // Once the pack exists under "Theme", downloading is no longer offered.
        if (FileDownUtils.isIconFolderExists("Theme", data)) {
            binding.btnDownload.visibility = View.GONE
        }
        val datas = ArrayList<IconModel>()
        // Packs that are not downloaded yet are previewed from their Temp copy; a null result from
        // getIcon leaves the gallery empty.
        if (!FileDownUtils.isIconFolderExists("Theme", data)) {
            FileDownUtils.getIcon("Temp", data.folder)?.let {
                it.forEach { path ->
                    datas.add(IconModel(path, false))
                }
            }
        } else {
            FileDownUtils.getIcon("Theme", data.folder)?.let {
                it.forEach { path ->
                    datas.add(IconModel(path, false))
                }
            }
        }
        // This activity is passed as the item callback, but iconCallBack does nothing, so taps in
        // the gallery have no effect.
        val iconGalleryAdapter = IconGalleryAdapter(this, datas, this)
        binding.rcvIcon.adapter = iconGalleryAdapter
        // Snapping makes the horizontal list settle on one icon at a time.
        LinearSnapHelper().attachToRecyclerView(binding.rcvIcon)
        // The preview uses the second icon; with fewer than two paths it stays empty.
        Glide.with(this).load(datas.getOrNull(1)?.item).into(binding.imgIcon)
    }


    override fun doWork() {
        binding.imvBack.setOnClickListener {
            onBackPressed()
        }
        // The same container is also hidden after a successful download, so it stays hidden on
        // later visits.
        if (FileDownUtils.isIconFolderExists("Theme", data)) {
            binding.linear.visibility = View.GONE

        }
        binding.btnDownload.setOnClickListener {
            // The view model is told about the download before the file transfer begins, so this
            // runs even when the download then fails.
            App.iconViewModel.postDownload(data.theme)
            binding.animationApplyIcon.visibility = View.VISIBLE
            // The loading animation stays visible until one of the callbacks below hides it.
            FileDownUtils.onIconDownload(
                "Theme",
                data,
                object : FileDownUtils.DownloadFileCallback {
                    override fun onDownloadSuccess(file: String) {
                        binding.animationApplyIcon.visibility = View.GONE
                        binding.linear.visibility = View.GONE
                    }

                    override fun onDownloadFail(e: IOException?) {
                        // A failed download keeps the download container visible, so the user can
                        // tap again.
                        Toast.makeText(App.appContext, "Download Fail", Toast.LENGTH_SHORT).show()
                        binding.animationApplyIcon.visibility = View.GONE
                    }

                    // Progress is ignored; the animation is the only sign that work is running.
                    override fun onProgressUpdate(progress: Int) {
                    }
                })

        }
    }

    /**
     * Required by IconCallBack; left empty.
     */
    override fun iconCallBack(item: IconModel) {

    }

    override fun onBackPressed() {
        // Cleanup runs after the back handling, and only the Temp copy is removed; a downloaded
        // Theme folder is kept.
        super.onBackPressed()
        FileDownUtils.apply {
            if (isIconFolderExists("Temp", data)) {
                deleteDirectory(File("$CUSTOM_ICON_FILES_PATH${File.separator}Temp", data.folder))
            }
        }
    }

    /**
     * Depth-first recursion: it removes files and subfolders first, because a directory can be
     * deleted only once it is empty. Child results are ignored; the returned value is only whether
     * path itself was removed, which is false if it never existed.
     */
    private fun deleteDirectory(path: File): Boolean {
        if (path.exists()) {
            val files = path.listFiles()
            for (i in files.indices) {
                if (files[i].isDirectory) {
                    deleteDirectory(files[i])
                } else {
                    files[i].delete()
                }
            }
        }
        return path.delete()
    }

    override fun onResume() {
        super.onResume()
        // Users who removed ads never trigger a request.
        if (!PurchaseManager.getInstance().isRemovedAds(this)) {
            // Keeps an interstitial loaded for the next launch call after the previous one was
            // used or cleared.
            if (interstitialAd == null) {
                AdUtils.load(this)
            }
        }
    }
}
