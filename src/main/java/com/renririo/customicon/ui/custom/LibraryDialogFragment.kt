package com.renririo.customicon.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.local.IconCustom
import com.renririo.customicon.data.request.IconDetail
import com.renririo.customicon.databinding.LayoutLibraryDialogBinding
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.views.onLoadMore
import com.renririo.customicon.ui.custom.adapter.IconDataAdapter
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.renririo.customicon.extensions.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class LibraryDialogFragment : Hilt_LibraryDialogFragment<LayoutLibraryDialogBinding>() {
    private var _binding: LayoutLibraryDialogBinding? = null
    private val binding get() = _binding!!
    private lateinit var iconAdapter: IconDataAdapter
    private var isEnoughData = false
    private val themeViewModel by activityViewModels<ThemeViewModel>()
    /**
     * Pages start at 1. Page 1 is treated as a fresh load.
     */
    private var currentPage = 1
    companion object {

        @JvmStatic
        fun newInstance() = LibraryDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if(_binding == null){
            _binding = LayoutLibraryDialogBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBanner()
        onCallback()

        // The observer only gets values once the view lifecycle is started, which is after
        // initRecyclerView has set iconAdapter. Keep the observe call in onViewCreated.
        getData()
        observerData()
       initRecyclerView()
    }

    private fun loadBanner() {
        activity?.let {
            CemAdManager.getInstance(it).loadBannerShowNoCollapsible(it,binding.fragmentBanner,"banner_detail")
        }
    }

    private fun onCallback() {
        binding.apply {
            imvToolBack.setSingleClick {
                this@LibraryDialogFragment.dismiss()
            }

            imvSuggest.setSingleClick {
                this@LibraryDialogFragment.dismiss()
            }

        }
    }

    private fun initRecyclerView(){
        binding.rcvIcon.apply {
            val manager = ScrollLinearLayoutManager(binding.root.context)
            iconAdapter = IconDataAdapter().apply {
                onCallback = { position, icon ->
                    if(FileDownUtils.isIconThemeFolderExists(icon)){
                        // The preview path is url + folder + "/1.png". For example, "icons/" and
                        // "cat" give "icons/cat/1.png".
                        themeViewModel.insertIconLocal(IconCustom(0,icon.folder,icon.url+icon.folder+"/1.png"))
                        // The payload lets the adapter do a partial rebind instead of a full
                        // rebind.
                        this.notifyItemChanged(position,0)
                    }else{
                        binding.animationDownload.visible()
                        FileDownUtils.onDownloadIcon(icon,object : FileDownUtils.DownloadFileCallback{
                            override fun onDownloadSuccess(filePath: String) {
                                // The dialog may be closed by now, and its view gone with it.
                                _binding?.animationDownload?.gone()
                                themeViewModel.insertIconLocal(IconCustom(0,icon.folder,icon.url+icon.folder+"/1.png"))
                                this@apply.notifyItemChanged(position,0)
                            }

                            override fun onDownloadFail(e: IOException?) {
                                _binding?.animationDownload?.gone()
                                activity?.toast(getString(R.string.please_download_theme_again))
                            }

                            override fun onProgressUpdate(progress: Int) {

                            }
                        })
                    }
                }
            }
            layoutManager = manager
            adapter = iconAdapter
            // The guard stops the 5px spacing from being added again if this runs a second time on
            // the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecorator(5, 5, 5, 5))
            }

            onLoadMore {
                // Requests are skipped while a page is still loading.
                if (themeViewModel.iconLiveData.currentState == StateData.DataStatus.LOADING) return@onLoadMore
                if(!isEnoughData){
                    // Set before requesting the next page, so further scroll events add no more
                    // requests until a SUCCESS resets it. After an ERROR it stays true, and
                    // scrolling asks for no more pages.
                    isEnoughData = true
                    currentPage++
                    getData()
                }
            }
        }
    }

    private fun getData(){
        themeViewModel.getIcon(IconDetail(currentPage))
    }

    private fun observerData() {
        themeViewModel.iconLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                StateData.DataStatus.LOADING -> {
                    // The full-screen spinner shows only for the first page. Later pages load with
                    // no spinner.
                    if (currentPage == 1) binding.animation.visible()
                }
                StateData.DataStatus.SUCCESS -> {
                    binding.animation.gone()

                    it.data?.let {data ->
                        if (currentPage == 1) {
                            // Page 1 replaces the list. Other pages go through updateList.
                            iconAdapter.submitList(data)
                        } else {
                            iconAdapter.updateList(data)
                        }
                        // A page with fewer than 10 items means there is nothing more to load
                        isEnoughData = data.size < 10
                    }

                }

                StateData.DataStatus.ERROR -> {
                    binding.animation.gone()
                }

                else -> {

                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the view reference when the view is destroyed, so the next onCreateView
        // inflates a new layout.
        _binding = null
    }
}
