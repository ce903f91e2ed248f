/*
 * Shows a paged list of icon packs in a full-screen dialog, and turns locally saved icon folders
 * into tabs whose icons fill a list. initView creates the executor and adapter and starts the
 * paged load. doWork wires the two open buttons and tab selection. getData runs on every resume
 * and whenever the dialog closes, and switches between the library and an empty message depending
 * on whether the icon folder exists. The one adapter is reused by every dialog, while
 * customLoadingDialog only ever holds the latest dialog.
 */
package com.renririo.customicon.ui.fragment

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.data.model.GalleryModel
import com.renririo.customicon.data.model.IconChild
import com.renririo.customicon.data.model.IconDetail
import com.renririo.customicon.data.model.IconModel
import com.renririo.customicon.databinding.FragmentLibraryBinding
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.extensions.interfaces.IconCallBack
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.utils.MainThreadExecutor
import com.renririo.customicon.ui.activity.IconDetailActivity
import com.renririo.customicon.ui.adapter.IconAdapter
import com.renririo.customicon.ui.adapter.IconGalleryAdapter
import com.renririo.customicon.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import java.io.IOException

/**
 * Gallery icon taps go to the host activity, an IconCallBack. IconChild taps from IconAdapter come
 * back through callBackItem.
 */
class LibraryFragment : BaseFragment<FragmentLibraryBinding>(),
    ICallBack {
    // Read from the host, so that a fragment the system recreates reaches the new activity.
    private val callBack get() = requireActivity() as IconCallBack
    /**
     * This adapter is created once and attached to each new dialog's list, so the paged data
     * outlives any single dialog.
     */
    var adapter: IconAdapter? = null
    /**
     * It stays null until the first showDialog. callBackItem and onResume reach the dialog's views
     * through it.
     */
    private var customLoadingDialog: Dialog? = null
    /**
     * It is assigned in initializeData just before being passed on with !!.
     */
    var detailRequest: IconDetail? = null
    /**
     * It must be set before initializeData, which dereferences it with !!.
     */
    private var executor: MainThreadExecutor? = null
    /**
     * These flags hide the status and navigation bars, lay content out behind them, and let the
     * bars reappear only briefly after a swipe.
     */
    val uiFlags =
        SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_STABLE

    override fun initView() {
        // The order matters: initializeData needs both the executor and the adapter.
        executor = MainThreadExecutor()
        adapter = IconAdapter(this)
        initializeData()
    }

    override fun doWork() {
        binding.btnAdd.setOnClickListener {
            showDialog()
        }
        binding.linearContent.setOnClickListener {
            showDialog()
        }

        binding.tabMenu.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // A selection made before allIcon has a value is ignored.
                if (App.iconViewModel.allIcon.value != null) {
                    // Tabs are built in the same order as the gallery list, so tab position N asks
                    // for the Nth gallery's icons.
                    App.iconViewModel.getListIcon(tab.position)
                    // The observer of an earlier selection goes, so each list is shown once.
                    App.iconViewModel.listIcon.removeObservers(this@LibraryFragment)
                    App.iconViewModel.listIcon.observe(this@LibraryFragment, object :
                        Observer<List<String>> {
                        override fun onChanged(list: List<String>) {
                            // Each path is wrapped with its flag set to false, and every emission
                            // replaces the list's adapter with a new one.
                            val iconModelList = ArrayList<IconModel>()
                            for (path in list) {
                                iconModelList.add(IconModel(path, false))
                            }
                            val adapter =
                                IconGalleryAdapter(requireContext(), iconModelList, callBack)
                            binding.rcvIcon.adapter = adapter
                        }
                    })
                }
            }

            override fun onTabUnselected(tab: Tab) {}
            override fun onTabReselected(tab: Tab) {}
        })
    }

    private fun showDialog() {
        // Each call builds a new dialog and overwrites the earlier reference.
        customLoadingDialog =
            Dialog(requireContext(), android.R.style.Theme_NoTitleBar)
        customLoadingDialog?.window?.decorView?.systemUiVisibility = uiFlags
        val viewDialog: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_galley, null, false)

        customLoadingDialog?.setContentView(viewDialog)
        customLoadingDialog?.setCancelable(true)
        // Closing by either control also runs getData, so folders saved while the dialog was open
        // show up as tabs.
        customLoadingDialog?.findViewById<ImageView>(R.id.imvToolBack)?.setOnClickListener(View.OnClickListener {
            customLoadingDialog?.dismiss()
            getData()
        })
        customLoadingDialog?.findViewById<TextView>(R.id.imvSuggest)?.setOnClickListener(View.OnClickListener {
            customLoadingDialog?.dismiss()
            getData()
        })
        // The shared adapter keeps its paged list between openings.
        customLoadingDialog?.findViewById<RecyclerView>(R.id.rcvIcon)?.adapter = adapter
        customLoadingDialog?.findViewById<RecyclerView>(R.id.rcvIcon)?.setHasFixedSize(true)
        // The snap helper settles the list on the nearest item after a fling.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(customLoadingDialog?.findViewById<RecyclerView>(R.id.rcvIcon))
        customLoadingDialog?.show()
    }

    private fun initializeData() {
        detailRequest = IconDetail(1)
        App.iconViewModel.getIconContent(detailRequest!!, executor!!)
        // The observer is tied to the fragment's lifecycle, and each new PagedList is handed to
        // the adapter to diff.
        App.iconViewModel.iconLiveData.observe(this, object : Observer<PagedList<IconChild>> {
            override fun onChanged(iconChildPagedList: PagedList<IconChild>) {
                adapter?.submitList(iconChildPagedList)
            }
        })
    }

    private fun getData() {
        // Without the icon folder, only the empty message is shown.
        if (FileDownUtils.isIconFolder()) {
            binding.linearContent.visibility = View.GONE
            binding.linearLibrary.visibility = View.VISIBLE
            App.iconViewModel.loadAllIcon()
            // The observer of an earlier call goes, so the tabs are built once per list.
            App.iconViewModel.allIcon.removeObservers(this)
            App.iconViewModel.allIcon.observe(
                this,
                Observer<List<GalleryModel>> { galleryModels ->
                    binding.tabMenu.removeAllTabs()
                    for (gallery in galleryModels) {
                        val tab = binding.tabMenu.newTab()
                        tab.icon =
                            Drawable.createFromPath(gallery.listIcon[0])
                        binding.tabMenu.addTab(tab)
                    }
                })
        } else {
            binding.textData2.visibility = View.VISIBLE
            binding.linearLibrary.visibility = View.GONE
            binding.textData2.text = getString(R.string.text_data_2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up folders created while away, reapplies the dialog's
        // flags and rebinds every item.
        getData()
        customLoadingDialog?.window?.decorView?.systemUiVisibility = uiFlags
        adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_library
    }

    override fun callBackItem(item: Any) {
        // The cast throws if the adapter delivers anything other than an IconChild.
        val iconChild = item as IconChild
        // A pack already under "Theme" opens directly. Otherwise it is first downloaded into
        // "Temp" while the dialog's overlay is visible.
        if (FileDownUtils.isIconFolderExists(
                "Theme",
                iconChild
            )
        ) {
            IconDetailActivity.launch(requireContext(), iconChild)
        } else {
            // The overlay is looked up only in the current dialog, and nothing happens if no
            // dialog exists.
            customLoadingDialog?.findViewById<FrameLayout>(R.id.animation)
                ?.setVisibility(View.VISIBLE)
            FileDownUtils.onIconDownload(
                "Temp",
                iconChild,
                object : FileDownUtils.DownloadFileCallback {
                    // The returned file path is not used. The detail screen opens with the same
                    // iconChild.
                    override fun onDownloadSuccess(file: String) {
                        customLoadingDialog?.findViewById<FrameLayout>(R.id.animation)
                            ?.setVisibility(View.GONE)
                        IconDetailActivity.launch(requireContext(), iconChild)
                    }

                    // Progress is ignored, so the overlay is the only sign of a download.
                    override fun onProgressUpdate(progress: Int) {

                    }

                    override fun onDownloadFail(e: IOException?) {
                        // On failure the overlay goes, a toast appears and no detail screen opens.
                        customLoadingDialog?.findViewById<FrameLayout>(R.id.animation)
                            ?.setVisibility(View.GONE)
                        Toast.makeText(requireContext(), "Download Fail", Toast.LENGTH_SHORT)
                            .show()
                    }
                })
        }
    }
}
