/*
 * Builds a theme screen with one tab per category. On view creation it asks ThemeViewModel for the
 * category list, and when the LiveData reports SUCCESS it fills a ViewPager2 with a
 * ThemeDetailFragment for each category. In the toolbar, the left icon calls buyProduct and is
 * hidden for VIP users, and the right icon opens SearchThemeFragment. Purchase callbacks show a
 * toast on the main thread; a successful purchase also hides the purchase icon and marks the user
 * as VIP in CemAdManager.
 */
package com.renririo.customicon.ui.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.data.model.CategoryData
import com.renririo.customicon.databinding.FragmentThemeBinding
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemeFragment : Hilt_ThemeFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ThemeFragment {
            return ThemeFragment()
        }

    }
    private lateinit var binding: FragmentThemeBinding
    private val themeViewModel by viewModels<ThemeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent before the observer is attached, and LiveData hands its latest value
        // to a new observer, so an early result still reaches the view.
        getData()
        observerData()
        setupToolBar(getString(R.string.theme),
            R.drawable.ic_crown,
            R.drawable.ic_search_main)
    }

    private fun setupToolBar(
        title: String,
        imgLeft: Int? = null,
        imgRight: Int? = null
    ) {
        binding.included.apply {
            tvToolBar.text = title
            // A null id keeps the image from the layout, but both click handlers are set either
            // way.
            imgLeft?.let {
                imvToolBack.setImageResource(it)
            }
            imgRight?.let {
                imvSuggest.setImageResource(it)
            }

            imvSuggest.setSingleClick {
                showDialogFragment(SearchThemeFragment.newInstance())
            }

            imvToolBack.setSingleClick {
                buyProduct()
            }
        }
    }

    private fun getData() {
        themeViewModel.getListCategory()
        // This is checked only when the view is created; after a purchase, onPurchaseSuccess hides
        // the icon itself.
        binding.included.imvToolBack.visibility = if (DataSave.isVip()) View.GONE
        else View.VISIBLE
    }

    private fun observerData() {
        // Each SUCCESS rebuilds the whole pager. Other statuses, and a SUCCESS with null data,
        // change nothing.
        themeViewModel.categoryLiveData.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                StateData.DataStatus.SUCCESS -> {
                    data.data?.let {
                        initViewPager(it)
                    }
                }

                else -> {}
            }
        }
    }

    private fun initViewPager(listData : List<CategoryData>) {
        // The page fragments are managed by this fragment's child manager and lifecycle.
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        for (data in listData){
            adapter.addFragment(fragment = ThemeDetailFragment.newInstance(data.name), title = data.name)
        }
        binding.viewPager2.adapter = adapter
        // Swiping is turned off, so pages change only by tapping a tab.
        binding.viewPager2.isUserInputEnabled = false
        // This keeps every page alive; with 5 categories, all 5 ThemeDetailFragments stay created.
        binding.viewPager2.offscreenPageLimit = adapter.itemCount
        TabLayoutMediator(binding.tabMenu, binding.viewPager2) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
    }

    override fun onPurchaseSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            // If the fragment is no longer attached, activity is null and nothing is shown or
            // saved.
            activity?.let {
                it.toast(getString(R.string.buy_premium_success))
                binding.included.imvToolBack.gone()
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

    override fun onItemSuccess(productId: String, quantity: Int) {
    }
}
