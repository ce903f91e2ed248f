/*
 * Shows one sort order's theme items in a paged vertical list, adds a banner and a toolbar title,
 * and opens a preview screen when an item is tapped. After the view is built, the list is set up,
 * the first page is requested and the view model's theme state is observed. Scrolling near the end
 * asks for the next page. The observer then replaces the list (first page) or appends to it (later
 * pages). `currentPage` and `isEnough` are shared by the scroll callback and the observer.
 * `listThemeContent` keeps every loaded item so the preview gets the whole list, while the adapter
 * gets the converted per-page list.
 */
package com.renririo.customicon.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.request.SortDetail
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
class DetailThemeFragment : Hilt_DetailThemeFragment<FragmentDetailThemeBinding>() {

    companion object {
        private const val SORT = "sort"
        const val TYPE_RIGHT = 0
        const val TYPE_LEFT = 1
        const val TYPE_AD = 2

        @JvmStatic
        fun newInstance(sort: Int): DetailThemeFragment {
            val fragment = DetailThemeFragment()
            val bundle = Bundle()
            bundle.putInt(SORT, sort)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the argument is read once; with no arguments or no stored key it falls back to the
     * top-download sort.
     */
    private val sort by lazy { arguments?.getInt(SORT, Constant.SORT_TOP_DOWNLOAD) ?: Constant.SORT_TOP_DOWNLOAD }

    private var _binding: FragmentDetailThemeBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ThemeViewModel by viewModels()
    private var themeAdapter: ThemeChildContentAdapter? = null
    /**
     * Page last requested; it moves forward on scroll and back on a failed page.
     */
    private var currentPage: Int = Constant.FIRST_PAGE
    private var isEnough: Boolean = false
    /**
     * Raw items from all loaded pages in order, used only to launch the preview with a position.
     */
    private val listThemeContent = ArrayList<ChildContent>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `onDestroyView` clears the binding, so each new view inflates a fresh layout here.
        if (_binding == null) {
            _binding = FragmentDetailThemeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before results can be delivered into it, so the list is set
        // up before the first request and the observer.
        loadBanner()
        initRecyclerView()
        getData()
        observerData()
        initToolBar()
    }

    private fun loadBanner() {
        activity?.run {
            CemAdManager.getInstance(this)
                .loadBannerShowNoCollapsible(this, binding.fragmentBanner, Constant.BANNER_PREVIEW)
        }
    }

    private fun initRecyclerView() {
        themeAdapter = ThemeChildContentAdapter().apply {
            this.onClickCallback = {
                activity?.run {
                    PreviewThemeActivity.launch(
                        this,
                        listThemeContent,
                        listThemeContent.indexOf(it)
                    )
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(binding.root.context)
        binding.rcView.setPadding(binding.root.context.resources.getDimension(R.dimen._5sdp).toInt())
        binding.rcView.layoutManager = linearLayoutManager
        binding.rcView.adapter = themeAdapter
        // Guards against stacking the same spacing decoration on this RecyclerView more than once.
        if (binding.rcView.itemDecorationCount == 0) {
            binding.rcView.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        }
        binding.rcView.onLoadMore {
            // isEnough blocks further requests until the next page has arrived
            if (viewModel.themeLiveData.currentState != StateData.DataStatus.LOADING && !isEnough) {
                // Set before the request, so repeated scroll callbacks during the fetch cannot ask
                // for the same page twice; the SUCCESS branch sets it again from the page size,
                // and the ERROR branch clears it.
                isEnough = true
                // For example, page 1 becomes 2, and `getData` sends `SortDetail(sort, 2)`.
                currentPage += 1
                getData()
            }
        }
    }

    private fun getData() {
        viewModel.getThemeBySort(SortDetail(sort, currentPage))
    }

    private fun observerData() {
        viewModel.themeLiveData.observe(this@DetailThemeFragment.viewLifecycleOwner) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    binding.animationLayout.gone()
                    // Success with null data leaves the list, the page and `isEnough` untouched.
                    val list = it.data ?: return@observe
                    // On the first page the accumulated items are replaced, not appended, and the
                    // adapter receives a whole new list; later pages only add to it.
                    if (currentPage == Constant.FIRST_PAGE) {
                        listThemeContent.clear()
                        listThemeContent.addAll(ArrayList(list))
                        themeAdapter?.submitList(list.convertList(currentPage))
                    } else {
                        listThemeContent.addAll(list)
                        themeAdapter?.updateList(list.convertList(currentPage))
                    }
                    // a page shorter than 10 items means there is nothing more to load
                    isEnough = list.size < 10
                }

                StateData.DataStatus.LOADING -> {
                    // The loading animation appears only for the first page; later pages load
                    // behind the existing list.
                    if (currentPage == Constant.FIRST_PAGE) {
                        binding.animationLayout.visible()
                    }
                }

                StateData.DataStatus.ERROR -> {
                    binding.animationLayout.gone()
                    // A failed next page is asked for again on the next scroll.
                    if (currentPage > Constant.FIRST_PAGE) {
                        // For example, if page 3 fails, `currentPage` goes back to 2, so the next
                        // scroll computes 3 again. A failure on the first page leaves the counter
                        // unchanged.
                        currentPage -= 1
                        isEnough = false
                    }
                }

                else -> {}
            }
        }
    }

    private fun initToolBar() {
        binding.included.apply {
            // Any sort value other than the two known constants shows the top-download title.
            tvToolBar.text = when (sort) {
                Constant.SORT_TOP_DOWNLOAD -> getString(R.string.top_download)
                Constant.SORT_NEWEST -> getString(R.string.top_new)
                else -> getString(R.string.top_download)
            }
            imvToolBack.setImageResource(R.drawable.ic_arow_back)
            imvToolBack.setSingleClick {
                this@DetailThemeFragment.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; any use of `binding` after this throws, because its getter
        // uses `!!`.
        _binding = null
    }
}
