/*
 * Lets the user apply one wallpaper string, passed in through the fragment arguments, to all
 * screens, the home screen or the lock screen. Each button shows a progress HUD and hands the
 * string to WallpaperViewModel. The view model's isSetSuccess value then hides the HUD and, on
 * success, closes the fragment.
 */
package com.renririo.customicon.ui.theme.install

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.renririo.customicon.databinding.LayoutSelectOptionWallpaperBinding
import com.renririo.customicon.ui.viewmodel.WallpaperViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priberio.mytools.customview.ProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetWallpaperFragment : Hilt_SetWallpaperFragment() {
    companion object {
        /**
         * Bundle key that newInstance writes the wallpaper under and currentWallpaper reads it
         * back from.
         */
        private const val KEY_ITEM = "current_item"

        @JvmStatic
        fun newInstance(wallpaper: String) =
            SetWallpaperFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ITEM, wallpaper)
                }
            }
    }
    private lateinit var binding: LayoutSelectOptionWallpaperBinding
    /**
     * Read once, on first use. It falls back to an empty string when the key is absent, and is
     * null when there is no arguments bundle, in which case the buttons do nothing.
     */
    private val currentWallpaper: String? by lazy {
        arguments?.getString(KEY_ITEM, "")
    }
    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    /**
     * Holds the HUD shown by the most recent click, so the isSetSuccess observer can dismiss it.
     */
    private var progressHUD: ProgressHUD? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned here, so initView and setWallpaper, called from onViewCreated, can
        // rely on it being initialised.
        binding = LayoutSelectOptionWallpaperBinding.inflate(layoutInflater, container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setWallpaper()
    }

    private fun initView() {
        (binding.root.layoutParams as? BottomSheetBehavior<*>)?.setBottomSheetCallback(bottomSheetDialogFragment)
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    private fun setWallpaper() {
        with(binding) {
            // All three buttons follow the same pattern and differ only in which view model method
            // receives the wallpaper.
            allScreen.setOnClickListener {
                currentWallpaper?.let {
                    progressHUD = ProgressHUD.show(root.context)
                    wallpaperViewModel.setWallpaperAll(it)
                }
            }
            homeScreen.setOnClickListener {
                currentWallpaper?.let {
                    progressHUD = ProgressHUD.show(root.context)
                    wallpaperViewModel.setWallpaperHome(it)
                }
            }
            lockScreen.setOnClickListener {
                currentWallpaper?.let {
                    progressHUD = ProgressHUD.show(root.context)
                    wallpaperViewModel.setWallpaperLock(it)
                }
            }
        }
        // Close the sheet once the wallpaper has been applied
        wallpaperViewModel.isSetSuccess.observe(viewLifecycleOwner) {
            // True closes the progress dialog and the sheet; false (a failed set) closes only the
            // progress dialog, so the user can try again; null leaves both as they are.
            it?.let {
                progressHUD?.dismiss()
                if (it) {
                    dismiss()
                }
            }
        }
    }
}
