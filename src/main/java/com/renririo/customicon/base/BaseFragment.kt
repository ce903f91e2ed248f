/*
 * Gives fragments shared helpers that show dialog and bottom-sheet fragments through the
 * activity's fragment manager, plus a purchase flow. buyProduct registers the fragment as
 * PurchaseManager's callback before starting the purchase, so the purchaseSuccess and purchaseFail
 * calls that reach it are forwarded to the overridable onPurchaseSuccess and onPurchaseFailed
 * hooks.
 */
package com.renririo.customicon.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.renririo.customicon.extensions.ads.purchase.PurchaseCallback
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseFragment : Fragment(), PurchaseCallback {

    fun showBottomSheetDialogFragment(bottomSheetDialogFragment: BottomSheetDialogFragment?) {
        // A null dialog is ignored, and the isAdded check skips a second show of a dialog that is
        // already attached.
        if (bottomSheetDialogFragment != null && !bottomSheetDialogFragment.isAdded) {
            bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, bottomSheetDialogFragment.tag)
        }
    }

    fun showDialogFragment(dialogFragment: DialogFragment?) {
        if (dialogFragment != null && !dialogFragment.isAdded) {
            dialogFragment.show(requireActivity().supportFragmentManager, dialogFragment.tag)
        }
    }

    fun buyProduct() {
        // Returns without doing anything when the fragment is not attached to an activity.
        val activity = activity ?: return

        CoroutineScope(Dispatchers.Main).launch {
            // Start the purchase flow only while ads have not been removed yet
            if (PurchaseManager.getInstance()?.isRemovedAds(activity) == false) {
                // The callback is set before purchase so the result reaches this fragment.
                PurchaseManager.getInstance()?.setCallback(this@BaseFragment)
                PurchaseManager.getInstance()?.purchase(
                    activity,
                    "com.iconchanger.customizeapp.shortcut.premium"
                )
            }
        }
    }

    override fun purchaseSuccess() {
        onPurchaseSuccess()
    }

    override fun purchaseFail() {
        onPurchaseFailed()
    }

    open fun onPurchaseSuccess() {
    }

    open fun onPurchaseFailed() {
    }

    open fun onItemSuccess(productId: String, quantity: Int) {
    }
}
