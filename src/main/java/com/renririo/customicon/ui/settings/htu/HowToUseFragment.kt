package com.renririo.customicon.ui.settings.htu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.databinding.LayoutHowToUseBinding
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowToUseFragment : Hilt_HowToUseFragment() {
    private var _binding: LayoutHowToUseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: LayoutHowToUseBinding get() = _binding!!
    /**
     * Holds only the most recently opened guide; each tap replaces it.
     */
    private var howToUseDetailFragment: HowToUseDetailFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView clears _binding, so each new view is freshly inflated; the check only
        // keeps a binding that is still held.
        if (_binding == null) {
            _binding = LayoutHowToUseBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBanner()
        initView()
        getData()
    }

    private fun loadBanner() {
        activity?.let {
            // The banner loads only while attached to an activity, under the "banner_detail" key.
            CemAdManager.getInstance(it).loadBannerShowNoCollapsible(
                it,
                binding.fragmentBanner,
                "banner_detail"
            )
        }
    }

    fun initView() {
        binding.toolBar.tvToolBar.text = binding.root.context.getString(R.string.how_to_use)
        binding.toolBar.imvToolBack.setSingleClick {
            dismiss()
        }
        binding.toolBar.imvToolBack.setImageResource(R.drawable.ic_arow_back)
    }

    fun getData() {
        binding.getThemes.setSingleClick {
            // Indexes 0 to 3 pick the theme, custom icon, watermark and widget guides; 3 reaches
            // the detail's fallback branch.
            howToUseDetailFragment = HowToUseDetailFragment.newInstance(0)
            showDialogFragment(howToUseDetailFragment!!)
        }
        binding.setCustom.setSingleClick {
            howToUseDetailFragment = HowToUseDetailFragment.newInstance(1)
            showDialogFragment(howToUseDetailFragment!!)
        }
        binding.remove.setSingleClick {
            howToUseDetailFragment = HowToUseDetailFragment.newInstance(2)
            showDialogFragment(howToUseDetailFragment!!)
        }
        binding.wallpaper.setSingleClick {
            howToUseDetailFragment = HowToUseDetailFragment.newInstance(3)
            showDialogFragment(howToUseDetailFragment!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    companion object {

        /**
         * Factory to create a new instance of HowToUseFragment
         */
        @JvmStatic
        fun newInstance(): HowToUseFragment {
            // bundle params
            val bundle = bundleOf()
            return HowToUseFragment().apply { arguments = bundle }
        }
    }
}
