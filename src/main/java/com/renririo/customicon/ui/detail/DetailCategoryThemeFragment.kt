/*
 * Shows a vertically scrolling, paged list of themes for the one category passed in the arguments,
 * together with a banner ad and a toolbar whose back icon closes it. Setup requests page one from
 * ThemeViewModel, and the observer on themeLiveData either replaces the list (first page) or
 * appends to it (later pages). A load-more callback on the list raises currentPage and asks again.
 * currentPage and isEnough are shared by that callback and the observer, so a page is requested
 * only once and paging stops after a short page.
 */
package com.renririo.customicon.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.request.CategoryDetail
import com.renririo.customicon.databinding.FragmentDetailThemeBinding
import com.renririo.customicon.extensions.convertList
import com.renririo.customicon.extensions.views.onLoadMore
import com.renririo.customicon.ui.preview.PreviewThemeActivity
import com.renririo.customicon.ui.theme.ThemeChildContentAdapter
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailCategoryThemeFragment : Hilt_DetailCategoryThemeFragment() {
    private var _binding: FragmentDetailThemeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because of the !! on a cleared reference.
     */
    private val binding: FragmentDetailThemeBinding
        get() = _binding!!
    private var themeAdapter: ThemeChildContentAdapter? = null
    private val viewModel: ThemeViewModel by viewModels()
    private var currentPage: Int = Constant.FIRST_PAGE
    // Blocks further paging while a page is requested or after a short (final) page
    private var isEnough: Boolean = false
    /**
     * Holds every loaded theme in order across pages, kept in step with the adapter so a clicked
     * item's index here matches what the preview screen receives.
     */
    private var listThemeContent = ArrayList<ChildContent>()
    private val category: String by lazy {
        // Falls back to an empty string when the argument is missing; it is read once, on first
        // use.
        arguments?.getString(CATEGORY, "") ?: ""
    }

    companion object {
        private const val CATEGORY = "category"

        @JvmStatic
        fun newInstance(category: String): DetailCategoryThemeFragment {
            return DetailCategoryThemeFragment().apply {
                arguments = Bundle().apply {
                    putString(CATEGORY, category)
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held; onDestroyView clears it, so each new view gets a
        // fresh binding.
        if (_binding == null) {
            _binding = FragmentDetailThemeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBanner()
        initRecyclerView()
        getData()
        observerData()
        initToolBar()
    }

    private fun loadBanner() {
        activity?.let {
            CemAdManager.getInstance(it).loadBannerShowNoCollapsible(
                it,
                binding.fragmentBanner, Constant.BANNER_PREVIEW
            )
        }

    }

    private fun initRecyclerView() {
        themeAdapter = ThemeChildContentAdapter().apply {
            onClickCallback = {
                activity?.run {
                    PreviewThemeActivity.launch(
                        this,
                        listTheme = listThemeContent,
                        position = listThemeContent.indexOf(it)
                    )
                }

            }
        }

        val mLayoutManager: LayoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

        // getDimension returns pixels as a float; toInt drops the fraction, so for example 7.5
        // becomes 7.
        val padding = binding.root.context.resources.getDimension(R.dimen._5sdp).toInt()
        binding.rcView.setPadding(padding, padding, padding, padding)
        binding.rcView.layoutManager = mLayoutManager
        binding.rcView.adapter = themeAdapter
        // Adds the spacing decoration only if none is present, so spacing is not stacked twice.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(
                SpaceItemDecorator(
                    spaceTop = 10,
                    spaceBottom = 10,
                    spaceLeft = 10,
                    spaceRight = 10
                )
            )
        }
        binding.rcView.onLoadMore {
            // Ignores scroll-end events while a request is still running.
            if (viewModel.themeLiveData.currentState != StateData.DataStatus.LOADING) {
                if (!isEnough) {
                    // Set before the request so repeated load-more callbacks cannot ask for the
                    // same page twice. A SUCCESS with 10 or more items or an ERROR clears it again.
                    isEnough = true
                    currentPage++
                    getData()
                }

            }
        }
    }

    private fun getData() {
        viewModel.getThemeByCategory(CategoryDetail(category, currentPage))
    }

    private fun observerData() {
        viewModel.themeLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                // Only the first page shows the full-screen loading animation; later pages load
                // silently below the existing items.
                StateData.DataStatus.LOADING -> if (currentPage == Constant.FIRST_PAGE) {
                    binding.run {
                        animationLayout.visible()
                    }
                }

                StateData.DataStatus.SUCCESS -> {
                    binding.animationLayout.gone()
                    it.data?.let { list ->
                        if (currentPage == Constant.FIRST_PAGE) {
                            listThemeContent.clear()
                            listThemeContent.addAll(ArrayList(list))
                            themeAdapter?.submitList(list.convertList(currentPage))
                        } else {
                            listThemeContent.addAll(ArrayList(list))
                            themeAdapter?.updateList(list.convertList(currentPage))
                        }
                        // A page with fewer than 10 items is treated as the last one. For example,
                        // 7 items sets isEnough to true and stops paging, while exactly 10 items
                        // clears it and allows the next page.
                        isEnough = list.size < 10
                    }
                }

                StateData.DataStatus.ERROR -> {
                    // A failure on the first page only hides the animation, leaving currentPage
                    // and isEnough unchanged.
                    binding.animationLayout.gone()
                    // A failed next page is asked for again on the next scroll.
                    if (currentPage > Constant.FIRST_PAGE) {
                        currentPage--
                        isEnough = false
                    }
                }

                else -> {}
            }
        }
    }

    private fun initToolBar() {
        binding.included.apply {
            // The toolbar title shows the raw category string, which may be empty.
            tvToolBar.text = category
            imvToolBack.setImageResource(R.drawable.ic_arow_back)
            imvToolBack.setSingleClick {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }
}
