/*
 * Shows the themes of one category as a vertical list that loads more pages as the user scrolls.
 * The category title comes in through the fragment arguments, which setArguments copies into
 * title. After the view stub inflates, the list and its load-more hook are set up, page one is
 * requested from ThemeViewModel, and its LiveData results are observed. Each success either
 * replaces or extends both the adapter contents and listThemeContent, depending on currentPage.
 * The scroll hook and the observer share currentPage and isEnough, so a next page is asked for
 * only after the previous result has arrived.
 */
package com.renririo.customicon.ui.theme

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.request.CategoryDetail
import com.renririo.customicon.databinding.FragmentDetailThemeBinding
import com.renririo.customicon.extensions.convertList
import com.renririo.customicon.extensions.views.onLoadMore
import com.renririo.customicon.ui.preview.PreviewThemeActivity
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeDetailFragment : Hilt_ThemeDetailFragment<FragmentDetailThemeBinding>() {
    private var title: String? = null
    private val themeViewModel: ThemeViewModel by viewModels()
    private var themeAdapter:ThemeChildContentAdapter? =null
    private lateinit var binding: FragmentDetailThemeBinding
    /**
     * This is the last page requested, not the last page loaded, because loadNextPage raises it
     * before any result arrives.
     */
    private var currentPage = Constant.FIRST_PAGE
    /**
     * While true, the scroll hook requests nothing further.
     */
    private var isEnough = false
    /**
     * This holds the raw items of every loaded page in arrival order. The preview screen gets this
     * list, while the adapter receives converted lists.
     */
    private val listThemeContent = arrayListOf<ChildContent>()

    companion object {
        @JvmStatic
        private val CATEGORY = "name"

        @JvmStatic
        fun newInstance(title: String): ThemeDetailFragment {
            val fragment = ThemeDetailFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: FragmentDetailThemeBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        // Kept for the helpers below. Setting up the adapter before observing matters, because
        // results that arrive while themeAdapter is null are dropped by the safe calls.
        this.binding = binding
        initView()
        initRecyclerView()
        getData()
        observerData()

    }

    override fun getViewStubLayoutResource() = R.layout.fragment_detail_theme

    private fun initView() {
        binding.fragmentBanner.gone()
        binding.included.root.gone()

    }


    private fun getData() {
        title?.let { themeViewModel.getThemeByCategory(CategoryDetail(it, currentPage)) }
    }

    private fun loadNextPage(){
        title?.let {

            // The pre-increment turns page 1 into a request for page 2 and leaves currentPage at
            // 2. The observer then appends the result instead of replacing the list.
            themeViewModel.getThemeByCategory(CategoryDetail(it, ++currentPage)) }
    }
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        title = args?.getString(CATEGORY, "")
    }

    private fun observerData() {
        themeViewModel.themeLiveData.observe(viewLifecycleOwner) {

            when (it.status) {
                StateData.DataStatus.LOADING -> {
                    // Later pages load without the full-screen animation.
                    if (currentPage == Constant.FIRST_PAGE) binding.animationLayout.visible()
                }
                StateData.DataStatus.SUCCESS -> {
                    binding.animationLayout.gone()
                    val list = it.data

                    if (list != null) {


                    // A first-page result replaces the old contents, so a repeated first-page load
                    // does not duplicate items.
                    if (currentPage == Constant.FIRST_PAGE) {
                        listThemeContent.clear()
                        listThemeContent.addAll(list.toMutableList())

                        themeAdapter?.submitList(list.convertList(currentPage))
                    } else {
                        listThemeContent.addAll(list.toMutableList())
                        themeAdapter?.updateList(list.convertList(currentPage))
                    }
                    // a page shorter than 10 items means there is nothing more to load
                    isEnough = list.count() < 10
                } }
                StateData.DataStatus.ERROR -> {
                    binding.animationLayout.gone()
                    // A failed next page is asked for again on the next scroll.
                    if (currentPage > Constant.FIRST_PAGE) {
                        currentPage--
                        isEnough = false
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun initRecyclerView() {
        themeAdapter = ThemeChildContentAdapter().apply {
            onClickCallback = {
                activity?.let { activity -> PreviewThemeActivity.launch(activity, listThemeContent, listThemeContent.indexOf(it)) }
            }
        }
        binding.rcView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = themeAdapter
            // This stops a second spacing decoration from stacking when the same RecyclerView is
            // set up again.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
            }
        }.onLoadMore {
            if (themeViewModel.themeLiveData.currentState != StateData.DataStatus.LOADING && !isEnough) {
                // Set before requesting so further scroll callbacks cannot ask for the same page
                // again; a SUCCESS result sets it back from the page size, an ERROR clears it.
                isEnough = true
                loadNextPage()
            }
        }
    }

}
