/*
 * Shows a fixed palette of fifteen font colours in a ColorAdapter. It passes the host activity as
 * the ColorCallBack and 1 as the adapter's type value. The list is a property, so a recreated view
 * reuses the same models and whatever flags they hold.
 */
package com.renririo.customicon.ui.fragment

import com.renririo.customicon.R
import com.renririo.customicon.data.model.ColorModel
import com.renririo.customicon.databinding.FragmentFontColorBinding
import com.renririo.customicon.extensions.interfaces.ColorCallBack
import com.renririo.customicon.ui.adapter.ColorAdapter
import com.renririo.customicon.ui.base.BaseFragment

class FontColorFragment :
    BaseFragment<FragmentFontColorBinding>() {
    // Read from the host, so that a fragment the system recreates reaches the new activity.
    private val colorCall get() = requireActivity() as ColorCallBack

    /**
     * Each colour is a hex string, and every entry starts with its flag false, so no colour is
     * marked when the palette first appears.
     */
    private val fontColorList = arrayListOf(
        ColorModel("#000000", false),
        ColorModel("#e0e0e0", false),
        ColorModel("#DE2173", false),
        ColorModel("#FD7871", false),
        ColorModel("#FB5F49", false),
        ColorModel("#FEC06D", false),
        ColorModel("#01684D", false),
        ColorModel("#ABDCC6", false),
        ColorModel("#D6EBFF", false),
        ColorModel("#B71F2F", false),
        ColorModel("#B368E0", false),
        ColorModel("#B452CD", false),
        ColorModel("#FFA7E1", false),
        ColorModel("#FF61B1", false),
        ColorModel("#BF8759", false),
    )

    override fun initView() {
        val adapter = ColorAdapter(fontColorList, colorCall, 1)
        // The item count never changes here, so RecyclerView can skip remeasuring itself when the
        // adapter's items change.
        binding.rcvFontColor.setHasFixedSize(true)
        binding.rcvFontColor.adapter = adapter
    }

    override fun doWork() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_font_color
    }

}
