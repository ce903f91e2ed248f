/*
 * Shows the current theme item's wallpapers in a two-column grid where the user ticks wallpapers
 * and installs them. The list is filled from the host activity's current item once the view stub
 * is inflated. Each WallpaperModel's check flag is the shared selection state that the counter,
 * the select-all toggle and the install button all read. One selection opens a bottom sheet for
 * that image. Several selections download every image, store the file paths as JSON in app data,
 * then ask the system to apply the WallpaperSlideshow live wallpaper.
 */
package com.renririo.customicon.ui.theme.install

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.WallpaperModel
import com.renririo.customicon.databinding.LayoutInstallThemeBinding
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.services.WallpaperSlideshow
import com.renririo.customicon.ui.theme.InstallThemeActivity
import com.renririo.customicon.ui.theme.adpter.WallpaperInstallAdapter
import com.google.gson.Gson
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class InstallWallpaperFragment : Hilt_InstallWallpaperFragment<LayoutInstallThemeBinding>() {

    private lateinit var binding: LayoutInstallThemeBinding
    private val listWallpaper: ArrayList<WallpaperModel> = arrayListOf()
    private var count = 0
    var folderName: String? = null
    private lateinit var wallpaperInstallAdapter: WallpaperInstallAdapter
    /**
     * Resolved once, on first access, and cached. It stays null when the host activity is not an
     * InstallThemeActivity.
     */
    private val currentItem: ChildContent? by lazy {
        (activity as? InstallThemeActivity)?.currentItem()
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.layout_install_theme
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: LayoutInstallThemeBinding, inflatedView: View, savedInstanceState: Bundle?
    ) {
        // The binding is assigned first because every later step uses it. initRecyclerView must
        // run before setData, since setData hands the list to the adapter it creates.
        this.binding = binding
        initRecyclerView()
        setData()
        onCallback()
        setNumberWallpaper()
    }

    private fun onCallback() {
        binding.tvSelect.setSingleClick {
            // The label text is the only record of which mode the toggle is in. Tapping single
            // items changes the selection but does not change this label.
            if (binding.tvSelect.text == getString(R.string.select_all)) {
                selectWallpaper()
            } else {
                unSelectWallpaper()
            }
            setNumberWallpaper()
        }

        binding.btnSetTheme.setSingleClick {
            setWallpaper()
        }
    }

    private fun initRecyclerView() {
        wallpaperInstallAdapter = WallpaperInstallAdapter().apply {
            // Flips the tapped item's flag, refreshes the counter, and redraws only that row with
            // payload 1.
            onCallback = { item, position ->
                item.check = !item.check
                if (listWallpaper.firstOrNull { it.check.not() } != null) {
                    setNumberWallpaper()
                } else {
                    setNumberWallpaper()
                }
                notifyItemChanged(position, 1)
            }
        }
        binding.rcvTheme.layoutManager = GridLayoutManager(binding.root.context, 2)
        // The check stops a second spacing decoration from being stacked when this setup runs
        // again on the same RecyclerView.
        if (binding.rcvTheme.itemDecorationCount == 0) binding.rcvTheme.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        binding.rcvTheme.adapter = wallpaperInstallAdapter
    }

    private fun setData() {
        currentItem?.let {
            // The list is cleared and refilled only when the item has wallpapers; otherwise
            // earlier entries stay. folderName is updated in both cases.
            if (it.listWallpaper.isNullOrEmpty().not()) {
                listWallpaper.clear()
                it.listWallpaper?.map { image ->
                    listWallpaper.add(WallpaperModel(image = image))
                }
            }
            folderName = it.title
        }
        wallpaperInstallAdapter.submitList(listWallpaper)
    }

    private fun selectWallpaper() {
        // The map call is used only for its side effect. Every row changes, so the whole adapter
        // is refreshed.
        listWallpaper.map {
            it.check = true
        }
        wallpaperInstallAdapter.notifyDataSetChanged()
        binding.tvSelect.text = getString(R.string.un_select)
        binding.tvSelect.setTextColor(Color.RED)
    }

    private fun unSelectWallpaper() {
        listWallpaper.map {
            it.check = false
        }
        wallpaperInstallAdapter.notifyDataSetChanged()
        binding.tvSelect.text = getString(R.string.select_all)
        binding.tvSelect.setTextColor(Color.BLACK)
    }

    private fun setNumberWallpaper() {
        // The count is rebuilt from scratch on each call. For example, with 3 of 5 items checked,
        // 3 is passed to the format string.
        count = 0
        listWallpaper.map {
            if (it.check) {
                count++
            }
        }
        binding.tvNumber.text = String.format(requireActivity().getString(R.string.install_number_wallpaper), count)
    }


    private fun setWallpaper() {
        activity?.let { act ->
            val check = listWallpaper.firstOrNull { it.check }
            // With nothing selected, the button does nothing.
            if (check == null) return@let
            val checkedWallpapers = listWallpaper.filter { it.check }
            // A single selection goes straight to the bottom sheet with its image and is not
            // downloaded here.
            if (checkedWallpapers.size == 1) {
                listWallpaper.firstOrNull { it.check }?.image?.let {
                    showBottomSheetDialogFragment(SetWallpaperFragment.newInstance(it))
                }
            } else {
                // The callbacks share this counter and list. With 3 selected, the slideshow starts
                // only on the third success. A failed download leaves the counter short, so the
                // slideshow never starts.
                var downloadedCount = 0
                val listPath = ArrayList<String>()
                listPath.clear()
                checkedWallpapers.map {
                    // If there is no current item, nothing is downloaded.
                    currentItem?.let { item ->
                        FileDownUtils.onDownloadWallpaper(item, it.image, object : FileDownUtils.DownloadFileCallback {
                            override fun onProgressUpdate(progress: Int) {

                            }

                            override fun onDownloadSuccess(file: String) {
                                downloadedCount = downloadedCount.plus(1)
                                listPath.add(file)
                                // Start the slideshow once every selected wallpaper is downloaded
                                if (downloadedCount == checkedWallpapers.size) {
                                    // Paths are stored in the order the downloads finish, which
                                    // can differ from the selection order.
                                    val json = Gson().toJson(listPath)
                                    App.dataApp.putString("key_list_path_wallpaper", json)
                                    try {
                                        // The app first asks for its own slideshow service
                                        // directly, falls back to the generic live wallpaper
                                        // chooser, and shows a toast if neither can be opened.
                                        startActivityForResult(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(act, WallpaperSlideshow::class.java)), 0)
                                    } catch (e: ActivityNotFoundException) {
                                        try {
                                            val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                                            startActivityForResult(intent, 0)
                                        } catch (e: ActivityNotFoundException) {
                                            Toast.makeText(act, R.string.error_wallpaper_chooser, Toast.LENGTH_LONG).show()
                                        }
                                    } catch (e: Exception) {
                                        Toast.makeText(act, R.string.error_wallpaper_chooser, Toast.LENGTH_LONG).show()
                                    }
                                }
                            }

                            override fun onDownloadFail(exception: IOException?) {
                                // The slideshow needs every wallpaper, so the user is asked to set
                                // them again.
                                Toast.makeText(act, R.string.please_set_wallpaper_again, Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the data comes from the host activity's current item.
         */
        @JvmStatic
        fun newInstance() = InstallWallpaperFragment()
    }
}
