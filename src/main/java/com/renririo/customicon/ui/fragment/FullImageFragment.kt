/*
 * Shows a single drawable, whose resource id arrives as a string under the "image" argument key.
 */
package com.renririo.customicon.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.renririo.customicon.R
import com.renririo.customicon.databinding.FragmentFullImageBinding
import com.renririo.customicon.ui.base.BaseFragment

class FullImageFragment : BaseFragment<FragmentFullImageBinding>() {

    private var image: String = ""

    /**
     * Reading the value here captures it when the arguments are set, which is before initView
     * runs.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        image = args?.getString("image")!!
    }

    override fun initView() {
        // The string is parsed with toInt and used as the drawable's resource id, so a non-numeric
        // value throws NumberFormatException.
        binding.ivImg.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                image.toInt()
            )
        )
    }

    override fun doWork() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_full_image
    }

}
