/*
 * Shows the Discover tab: it turns the home-page response from ThemeViewModel into a vertical list
 * of sections and routes taps to previews, detail dialogs and a purchase flow. onViewCreated sets
 * up the adapter and RecyclerView, then requests the home page, then observes its LiveData. Each
 * success clears and rebuilds listData and the two preview lists, mixes in native ad items and
 * submits the result to DiscoverAdapter. Adapter callbacks either launch PreviewThemeActivity or
 * open a detail dialog through CemAdManager's interstitial callback. Purchase results hide the
 * crown button and mark the ad manager as VIP.
 */
package com.renririo.customicon.ui.discover

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.ads.NativeViewModel
import com.renririo.customicon.data.model.discover.DataDiscover
import com.renririo.customicon.data.model.discover.ListNewestModel
import com.renririo.customicon.data.model.discover.ListOwnerModel
import com.renririo.customicon.data.model.discover.ListThemeModel
import com.renririo.customicon.data.model.discover.ListTopDownloadModel
import com.renririo.customicon.data.model.discover.ListTrendingModel
import com.renririo.customicon.databinding.FragmentDiscoverBinding
import com.renririo.customicon.extensions.convertData
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.ui.detail.DetailCategoryThemeFragment
import com.renririo.customicon.ui.detail.DetailThemeFragment
import com.renririo.customicon.ui.preview.PreviewThemeActivity
import com.renririo.customicon.ui.settings.htu.HowToUseFragment
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {
    private lateinit var binding: FragmentDiscoverBinding

    var detailCategoryFragment: DetailCategoryThemeFragment? = null
    var detailThemeFragment: DetailThemeFragment? = null
    /**
     * Set through newInstance and forwarded from the adapter's own onMoreFragment; when it is
     * null, "more" taps do nothing.
     */
    var onMoreFragment: ((Type: Int) -> Unit)? = null

    private var discoverAdapter: DiscoverAdapter? = null

    /**
     * Holds the top-download items in the same order as their section, so the position from
     * onClickCallback indexes straight into this list when launching the preview.
     */
    private var listDownChildContent = ArrayList<ChildContent>()
    private var listNewestChildContent = ArrayList<ChildContent>()

    private val themeViewModel: ThemeViewModel by viewModels()
    /**
     * Section models in display order, with NativeViewModel entries mixed in; initializeData
     * rebuilds it fully on each successful load.
     */
    private var listData: ArrayList<Any> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(onMoreFragment: ((Type: Int) -> Unit)? = null): DiscoverFragment {
            val fragment = DiscoverFragment()
            fragment.onMoreFragment = onMoreFragment
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setData's observer can deliver data into it.
        initRecyclerView()
        getData()
        setData()
        setupToolBar(getString(R.string.discover), R.drawable.ic_crown, R.drawable.ic_information)
    }

    private fun setupToolBar(
        title: String, imgLeft: Int? = null, imgRight: Int? = null
    ) {
        binding.included.apply {
            tvToolBar.text = title
            if (imgLeft != null) imvToolBack.setImageResource(imgLeft)
            if (imgRight != null) imvSuggest.setImageResource(imgRight)
            imvToolBack.setSingleClick { buyProduct() }
            imvSuggest.setSingleClick {
                showDialogFragment(
                    HowToUseFragment.newInstance()
                )
            }
        }
    }

    private fun initRecyclerView() {
        discoverAdapter = DiscoverAdapter().apply {
            // The lambda handed to the ad manager creates the DetailThemeFragment with the sort
            // value from the adapter and shows it, and keeps a reference in detailThemeFragment.
            onClickSeeAll = {
                activity?.let { activity ->
                    CemAdManager.getInstance(activity)
                        .showInterstitialReloadCallback(activity, Constant.INTER_DETAIL, {
                            detailThemeFragment = DetailThemeFragment.newInstance(sort = it)
                            showDialogFragment(detailThemeFragment!!)
                        })
                }
            }

            onClickCallback = { typeTheme, position ->
                activity?.let { activity ->
                    val listShow = when (typeTheme) {
                        Constant.ITEM_TOP_DOWNLOAD -> listDownChildContent
                        else -> listNewestChildContent
                    }

                    PreviewThemeActivity.launch(activity, listShow, position)
                }
            }

            onClickTrending = { category ->
                activity?.let { activity ->
                    CemAdManager.getInstance(activity)
                        .showInterstitialReloadCallback(activity, Constant.INTER_DETAIL, {
                            detailCategoryFragment =
                                DetailCategoryThemeFragment.newInstance(category = category!!)
                            showDialogFragment(detailCategoryFragment!!)
                        })
                }
            }

            onMoreFragment = { this@DiscoverFragment.onMoreFragment?.invoke(it) }
        }

        val linearLayoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.rcvDiscover.apply {
            layoutManager = linearLayoutManager

            // This guard keeps a single spacing decoration if this setup runs again on the same
            // RecyclerView, so the spacing does not add up.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecorator(5, 10, 10, 10))
            }

            adapter = discoverAdapter
        }
    }

    private fun getData() {
        themeViewModel.getHomePage()
        // The left toolbar button starts buyProduct, so VIP users never see it.
        binding.included.imvToolBack.visibility = if (DataSave.isVip()) View.GONE else View.VISIBLE
    }

    private fun setData() {
        // LOADING shows the animation, and ERROR hides it. SUCCESS hides it only after
        // initializeData runs, so a success with null data leaves the animation showing.
        themeViewModel.homePageLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                StateData.DataStatus.LOADING -> {
                    binding.animationLayout.visible()
                }

                StateData.DataStatus.SUCCESS -> {
                    it.data?.let { data ->
                        initializeData(data)
                    }
                }

                StateData.DataStatus.ERROR -> {
                    binding.animationLayout.gone()
                }

                StateData.DataStatus.CREATED -> {}
            }
        }
    }

    private fun initializeData(response: DataDiscover) {
        // All three lists are cleared together so that preview positions stay in line with the
        // sections just rebuilt.
        listData.clear()
        listDownChildContent.clear()
        listNewestChildContent.clear()

        response.trending?.let {
            val data = ListTrendingModel(it)
            listData.add(data)
        }

        response.downloads?.let {
            val data = ListTopDownloadModel(it.convertData())
            listDownChildContent.addAll(it.convertData())
            listData.add(data)
        }

        // The two fixed banner sections are always added, even when every response field is null.
        listData.add(ListOwnerModel(listOf(R.drawable.ic_banner_custom_icon)))

        response.newlest?.let {
            val data = ListNewestModel(it.convertData())
            listNewestChildContent.addAll(it.convertData())
            listData.add(data)
        }

        listData.add(ListThemeModel(listOf(R.drawable.ic_banner_many_theme)))

        // Insert a native ad before every second section
        var countAd = 0
        // The range is taken once from the original size, and countAd shifts each target past the
        // ads already inserted. For example, with five sections at indices 0 to 4, i=2 inserts at
        // 2, and i=4 inserts at 5. This gives Trending, TopDownload, Ad, Owner, Newest, Ad, Theme.
        for (i in listData.indices) {
            if (i != 0 && i % 2 == 0) {
                listData.add(i + countAd, NativeViewModel())
                countAd++
            }
        }

        discoverAdapter?.submitList(listData)
        // Posting to the main looper hides the loading animation on a later main-thread pass,
        // after submitList has returned.
        Handler(Looper.getMainLooper()).post {
            binding.animationLayout.gone()
        }
    }

    override fun onPurchaseSuccess() {
        // Runs on the main dispatcher so that the toast and the view change happen on the UI
        // thread. The activity check skips all of it when the fragment is detached.
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                it.toast(getString(R.string.buy_premium_success))
                binding.included.imvToolBack.gone()
                // This tells the ad manager the user is VIP. The crown button is hidden here
                // directly as well, because getData's DataSave check runs only when the view is
                // created.
                CemAdManager.getInstance(it).setIsVip(true)
            }
        }
    }

    override fun onPurchaseFailed() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                it.toast(getString(R.string.buy_premium_fail))
            }
        }
    }
}
