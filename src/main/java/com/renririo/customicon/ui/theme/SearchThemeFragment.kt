/*
 * Runs a keyword search for themes and shows the results as a paged list. Pressing the keyboard
 * search action builds a SearchRequest for the first page and sends it to ThemeViewModel, and
 * scrolling to the end asks for the next page with the same request. One LiveData observer turns
 * each loading, success or error state into screen changes. The fragment tracks the request, page
 * number, end-of-results flag and accumulated results itself, and both the scroll callback and the
 * observer read and change them. Tapping a row opens the preview with every loaded theme and the
 * tapped position.
 */
package com.renririo.customicon.ui.theme

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.request.SearchRequest
import com.renririo.customicon.databinding.LayoutSearchThemeFragmentBinding
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.extensions.views.onLoadMore
import com.renririo.customicon.ui.preview.PreviewThemeActivity
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.renririo.customicon.extensions.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.hideKeyboard
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchThemeFragment : Hilt_SearchThemeFragment() {
    /**
     * Created in initView; the observer calls submitList and updateList on it, so initView must
     * run before any data arrives.
     */
    private lateinit var themeAdapter: ThemeAdapter
    /**
     * Null until the first search; later pages reuse this request and change only its page.
     */
    private var detail: SearchRequest? = null

    /**
     * Holds every loaded page for the current keyword in row order, so a tapped adapter position
     * indexes the same theme here.
     */
    private val listThemeContent = ArrayList<ChildContent>()
    /**
     * The observer compares this with FIRST_PAGE to choose between replacing and appending, and to
     * decide whether to show the loading animation.
     */
    private var currentPage = Constant.FIRST_PAGE
    private val themeViewModel by viewModels<ThemeViewModel>()

    private var _binding: LayoutSearchThemeFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * While true, scroll-triggered loading is ignored: either a page request is in flight or the
     * last page has arrived.
     */
    private var isEnough = false

    companion object {
        @JvmStatic
        fun newInstance(): SearchThemeFragment {
            val args = Bundle()
            val instance = SearchThemeFragment()
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only when no binding is held; onDestroyView clears it, so each new view gets a
        // fresh binding.
        if (_binding == null) {
            _binding = LayoutSearchThemeFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * initView runs first so the adapter and views exist before the search listener and observer
     * can touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getData()
        observerData()
    }

    fun initView() {
        binding.tvName.text = getString(R.string.search)
        binding.animationLoad.gone()

        binding.included.edtSearchText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        binding.rcvTheme.layoutManager = ScrollLinearLayoutManager(binding.root.context)
        themeAdapter = ThemeAdapter().apply {
            // The whole accumulated list goes to the preview, with position pointing into it.
            onClickCallback = { position ->
                activity?.let {
                    PreviewThemeActivity.launch(it,
                        listThemeContent,
                        position)
                }
            }
        }

        binding.rcvTheme.apply {
            setHasFixedSize(true)
            // The guard keeps a single spacing decorator on the list.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecorator(0, 10, 0, 10))
            }
            themeAdapter?.let { adapter = it }

            onLoadMore {
                // Example: page 1 returns 10 items, so isEnough becomes false and a scroll asks
                // for page 2; page 2 returns 4, so isEnough stays true and scrolling requests
                // nothing more.
                if (themeViewModel.themeLiveData.currentState != StateData.DataStatus.LOADING &&
                    !isEnough
                ) {
                    // Set before the request so repeated scroll callbacks cannot ask for the same
                    // page twice; the SUCCESS handler resets it from the page size, the ERROR
                    // handler clears it.
                    isEnough = true
                    currentPage++
                    detail?.let {
                        it.page = currentPage
                        themeViewModel.getThemeByKeyWord(it)
                    }
                }
            }
        }
        binding.imvBack.setOnClickListener {
            dismiss()
        }

    }

    fun getData() {
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        binding.included.edtSearchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.hideKeyboard(binding.included.edtSearchText)
                if (TextUtils.isEmpty(binding.included.edtSearchText.text)) {
                    activity?.toast(getString(R.string.text_empty))
                    return@setOnEditorActionListener false
                }
                // A new keyword starts again from the first page
                currentPage = Constant.FIRST_PAGE
                // A new request replaces the old one, so later pages use the new keyword.
                detail = SearchRequest(
                    binding.included.edtSearchText.text.toString(),
                    currentPage
                )
                detail?.let {
                    themeViewModel.getThemeByKeyWord(it)
                }
            }
            false
        }
    }

    private fun observerData() {
        // Tied to the view lifecycle so updates stop before onDestroyView clears the binding.
        themeViewModel.themeLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                StateData.DataStatus.LOADING -> {
                    // Only the first page shows the animation; later pages load without it.
                    if (currentPage == Constant.FIRST_PAGE) {
                        binding.animationLoad.visible()
                    }
                }
                StateData.DataStatus.SUCCESS -> {
                    binding.animationLoad.gone()
                    // A null list changes neither the stored results nor isEnough.
                    it.data?.let { list ->
                        if (currentPage == Constant.FIRST_PAGE) {
                            listThemeContent.clear()
                            listThemeContent.addAll(list)
                            themeAdapter.submitList(list)
                        } else {
                            listThemeContent.addAll(list)
                            themeAdapter.updateList(list)
                        }
                        // A page with fewer than 10 items is the last one
                        isEnough = list.size < 10
                    }

                    // Checks the accumulated list, so an empty later page leaves earlier results
                    // and hides the placeholder.
                    if (listThemeContent.isEmpty()) {
                        binding.imvEmpty.visible()
                    } else {
                        binding.imvEmpty.gone()
                    }
                }
                StateData.DataStatus.ERROR -> {
                    binding.animationLoad.gone()
                    // A failed next page is asked for again on the next scroll.
                    if (currentPage > Constant.FIRST_PAGE) {
                        // Example: page 3 fails, currentPage drops back to 2, and the next scroll
                        // increments it to request page 3 again.
                        currentPage--
                        isEnough = false
                    }
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // destroyed views.
        _binding = null
    }
}
