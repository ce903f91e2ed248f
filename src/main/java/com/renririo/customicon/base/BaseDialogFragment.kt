package com.renririo.customicon.base

import androidx.fragment.app.DialogFragment
import com.renririo.customicon.R

/**
 * A full-screen dialog page. Subclasses may return another theme.
 */
open class BaseDialogFragment : DialogFragment() {

    override fun getTheme(): Int = R.style.FullScreenDialog

    fun showDialogFragment(dialogFragment: DialogFragment?) {
        // A dialog that is already added is not shown again, since showing it twice throws.
        if (dialogFragment != null && !dialogFragment.isAdded) {
            dialogFragment.show(childFragmentManager, dialogFragment.tag)
        }
    }
}
