/*
 * Shows one how-to guide picked by an integer argument. newInstance stores the index in the
 * arguments bundle, and once the view exists getData reads it back, fills the step list from
 * DataConfig, sets the heading and binds the video image to a YouTube link. initView runs first,
 * so the close button is wired whichever guide loads.
 */
package com.renririo.customicon.ui.settings.htu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.data.local.DataConfig
import com.renririo.customicon.data.model.HowToUseModel
import com.renririo.customicon.databinding.LayoutHowToUseDetailBinding
import com.renririo.customicon.extensions.openYoutubeLink
import com.renririo.customicon.ui.adapter.HowToUseAdapter
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowToUseDetailFragment : Hilt_HowToUseDetailFragment() {
    /**
     * Assigned in onCreateView. initView and getData must run after that, which onViewCreated
     * ensures.
     */
    private lateinit var binding: LayoutHowToUseDetailBinding
    /**
     * Built on first use and kept for the fragment's lifetime, so every initRecyclerView call
     * reuses the same instance.
     */
    private val adapter: HowToUseAdapter by lazy { HowToUseAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutHowToUseDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getData()
    }

    fun initView() {
        binding.imvClose.setSingleClick {
            dismiss()
        }
    }

    fun getData() {
        // With no arguments bundle the subject is null and falls to the else branch. A bundle
        // without the key reads 0, so the theme guide shows. For example, newInstance(3) or any
        // value outside 0..2 shows the widget guide.
        when (arguments?.getInt(VIEW, 0)) {
            0 -> {
                // Skipped when the fragment has no activity, which leaves the list, heading and
                // video click unset.
                activity?.let { act ->
                    initRecyclerView(DataConfig.getTheme(act))
                    binding.tvHow.text = requireActivity().getString(R.string.how_to_get_theme)
                    binding.imvVideo.setOnClickListener {
                        act.openYoutubeLink("_koGKU0d5so")
                    }
                }
            }

            1 -> {
                activity?.let { act ->
                    initRecyclerView(DataConfig.customIcon(act))
                    binding.tvHow.text = getString(R.string.how_to_custom_icons)
                    binding.imvVideo.setOnClickListener {
                        act.openYoutubeLink("8KW38dPNdCg")
                    }
                }
            }

            2 -> {
                activity?.let { act ->
                    initRecyclerView(DataConfig.getRemove(act))
                    binding.tvHow.text = getString(R.string.how_to_remove_watermark)
                    binding.imvVideo.setOnClickListener {
                        act.openYoutubeLink("n9pznfASXSw")
                    }
                }
            }

            else -> {
                activity?.let { act ->
                    initRecyclerView(DataConfig.setWidget(act))
                    binding.tvHow.text = getString(R.string.how_to_set_widget)
                    binding.imvVideo.setOnClickListener {
                        act.openYoutubeLink("tYZKUpemFHo")
                    }
                }
            }
        }
    }

    /**
     * Each call sets the vertical layout manager and the shared adapter again, then hands the
     * whole list to the adapter's set.
     */
    private fun initRecyclerView(list: List<HowToUseModel>) {
        binding.viewPager.layoutManager = LinearLayoutManager(
            binding.root.context, RecyclerView.VERTICAL, false
        )
        binding.viewPager.adapter = adapter
        adapter.set(list)
    }

    companion object {
        /**
         * Key shared by newInstance and getData for the guide index.
         */
        private const val VIEW = "view"

        /**
         * Factory to create a new instance of HowToUseDetailFragment
         */
        @JvmStatic
        fun newInstance(view: Int): HowToUseDetailFragment {
            // bundle params
            val bundle = bundleOf(VIEW to view)
            return HowToUseDetailFragment().apply { arguments = bundle }
        }
    }
}
