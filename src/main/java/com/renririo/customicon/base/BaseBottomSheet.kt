/*
 * Base bottom sheet that applies BottomSheetDialogTheme to the BottomSheetDialog it creates. It
 * lets subclasses open other dialogs through the host activity's fragment manager, and it offers a
 * callback that dismisses the fragment once the sheet is hidden.
 */
package com.renririo.customicon.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.renririo.customicon.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the getTheme value above, so the dialog uses BottomSheetDialogTheme unless a
        // subclass overrides getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Does nothing for null or already added fragments, or when this sheet is not attached to an
     * activity.
     */
    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        if (activity == null) {
            return
        }

        activity?.let { fragment.show(it.supportFragmentManager, fragment.tag) }
    }

    /**
     * Subclasses must attach this callback to the sheet's BottomSheetBehavior themselves.
     * Dismissing on STATE_HIDDEN removes the fragment once the sheet is swiped fully away.
     */
    open val bottomSheetDialogFragment: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

    }
}
