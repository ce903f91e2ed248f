/*
 * Shows one theme image: newInstance puts the path in the arguments bundle, imagePath reads it
 * back lazily, and once the view exists Glide loads it into the theme image view.
 */
package com.renririo.customicon.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renririo.customicon.R
import com.renririo.customicon.databinding.LayoutImagePreviewThemeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewImageThemeFragment : Hilt_PreviewImageThemeFragment() {

    private lateinit var binding: LayoutImagePreviewThemeBinding

    /**
     * Evaluated on first access only, so arguments must be set before then; null when the fragment
     * has no arguments.
     */
    private val imagePath: String? by lazy {
        arguments?.getString(PATH_URL, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutImagePreviewThemeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already initialized when initView uses it.
        initView()
    }

    private fun initView() {
        // A null path leaves the image view untouched; a failed load shows the placeholder
        // drawable instead.
        imagePath?.let {
            Glide.with(binding.root.context)
                .load(it)
                .error(R.drawable.ic_image_place_holder)
                .into(binding.imvTheme)
        }
    }

    companion object {
        private const val PATH_URL = "path_url"

        @JvmStatic
        fun newInstance(pathUrl: String): PreviewImageThemeFragment {
            val fragment = PreviewImageThemeFragment()
            val args = Bundle()
            // Stored under the same key imagePath reads.
            args.putString(PATH_URL, pathUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
