/*
 * Shows a theme's preview images as pages that advance by themselves. newInstance stores the theme
 * as JSON in the fragment arguments, and it is decoded lazily on first use. initViewPager adds one
 * page per preview image and links the tabs to the pager. Swiping is turned off, so the pager
 * moves only through the runnable. Each page selection cancels the pending step and posts a new
 * one two seconds later, so the cycle keeps itself going until onPause removes it. The title's
 * text and colour come from the same theme.
 */
package com.renririo.customicon.ui.preview

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.renririo.customicon.R
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.databinding.LayoutPreviewThemeFragmentBinding
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewThemeFragment :
    Hilt_PreviewThemeFragment<LayoutPreviewThemeFragmentBinding>() {
    override fun getViewStubLayoutResource(): Int {
        return R.layout.layout_preview_theme_fragment
    }

    private lateinit var binding: LayoutPreviewThemeFragmentBinding
    private var handler: Handler? = null
    /**
     * Decoded once, from the JSON that newInstance puts under KEY_ITEM, so the fragment needs to
     * be created through newInstance for this to hold a theme.
     */
    private val currentItem: ChildContent by lazy { Gson().fromJson(arguments?.getString(KEY_ITEM, ""), ChildContent::class.java) }

    companion object {
        private const val KEY_ITEM = "current_item"

        @JvmStatic
        fun newInstance(newData: ChildContent): PreviewThemeFragment {
            val previewThemeFragment = PreviewThemeFragment()
            val args = Bundle()
            // Stored as a JSON string because arguments must fit in a Bundle, and they are
            // restored when the fragment is recreated.
            args.putString(KEY_ITEM, Gson().toJson(newData))
            previewThemeFragment.arguments = args
            return previewThemeFragment
        }
    }

    override fun onCreateViewAfterViewStubInflated(binding: LayoutPreviewThemeFragmentBinding, inflatedView: View, savedInstanceState: Bundle?) {
        this.binding = binding
        // initHandler runs first so the page callback registered in initViewPager has a handler to
        // post to. With a null handler the safe calls would skip posting, and the timer would
        // never start.
        initHandler()
        initViewPager()
        initTitle()
    }

    private fun initHandler() {
        // Bound to the looper of the thread that inflates the view, so the runnable later touches
        // the pager on that same thread.
        handler = Handler(Looper.myLooper()!!)
    }

    // Moves to the next preview page, returning to the first one after the last.
    private val runnable = Runnable {
        // With three images the last index is 2. At page 2 the pager goes back to 0; at pages 0 or
        // 1 it goes forward by one.
        if (binding.viewPaperTheme.currentItem == currentItem.listPreviewImage?.let { it.size - 1 }) {
            binding.viewPaperTheme.setCurrentItem(0)
        } else {
            binding.viewPaperTheme.setCurrentItem(binding.viewPaperTheme.currentItem + 1)
        }
    }

    private fun initViewPager() {
        val viewPager = binding.viewPaperTheme
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle).apply {
            currentItem.listPreviewImage?.forEach {
                addFragment(PreviewImageThemeFragment.newInstance(it), "")
            }
        }
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = false
        // Keeps every preview page alive, so page changes made by the timer don't rebuild
        // fragments. The pager takes no limit below 1, which a theme without images would give.
        viewPager.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        // Tab text is the title each page was given in addFragment above.
        TabLayoutMediator(binding.tabTheme, viewPager) { tab: TabLayout.Tab, position: Int -> tab.text = adapter.getTitle(position) }.attach()
        try {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Removing the pending step first keeps only one step queued. Without it,
                    // every selection would add another runnable and the pages would change faster
                    // and faster.
                    handler?.removeCallbacks(runnable)
                    handler?.postDelayed(runnable, 2000)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTitle() {
        currentItem?.let {
            binding.tvTitle.text = it.title
            // The stored colour has no leading hash, so one is added; "FF0000" becomes "#FF0000".
            // parseColor throws IllegalArgumentException for text it cannot parse.
            binding.tvTitle.setTextColor(Color.parseColor("#" + it.textColor))
        }
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the cycle that onPause stopped; later steps are posted again by onPageSelected.
        handler?.postDelayed(runnable, 2000)
    }
}
