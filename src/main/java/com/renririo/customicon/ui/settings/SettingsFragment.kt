/*
 * Shows the settings screen and sends each row tap to a dialog, a share, contact or review action,
 * or a purchase. onViewCreated attaches the click handlers once the view exists. Two paths hide
 * the premium button: onPurchaseSuccess hides it after a successful buy, and onResume hides it
 * whenever the stored VIP flag is set.
 */
package com.renririo.customicon.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseFragment
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.databinding.FragmentSettingsBinding
import com.renririo.customicon.extensions.contactUs
import com.renririo.customicon.extensions.reviewApp
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.extensions.utils.shareApp
import com.renririo.customicon.ui.settings.htu.HowToUseFragment
import com.renririo.customicon.ui.settings.moreapp.MoreAppDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment: Hilt_SettingsFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }
    /**
     * Assigned in onCreateView, so every handler and callback below may only touch it after the
     * view has been created.
     */
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCallback()
    }

    /**
     * Each listener is bound to the current view, so this runs again from onViewCreated for every
     * new view.
     */
    private fun onCallback(){
        // The premium image starts a purchase and is hidden once the user is VIP.
        binding.imvPremium.setSingleClick {
            buyProduct()
        }
        binding.linearHowToUse.setSingleClick {
            showDialogFragment(HowToUseFragment.newInstance())
        }
        binding.linearShareThisApp.setSingleClick {
            activity?.shareApp()
        }
        binding.linearContact.setSingleClick {
            activity?.contactUs()
        }
        binding.linearReview.setSingleClick {
            activity?.reviewApp()
        }
        binding.linearFAQ.setSingleClick {
            showDialogFragment(FaqDialogFragment.newInstance())
        }
        binding.linearMoreApp.setSingleClick {
            showDialogFragment(MoreAppDialogFragment.newInstance())
        }
        binding.linearTermOfUse.setSingleClick {
            showDialogFragment(TermOfUseFragment.newInstance())
        }
    }

    override fun onPurchaseSuccess() {
        // Launching on the main dispatcher keeps the toast and the view change on the main thread,
        // whichever thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            // If the fragment is no longer attached, activity is null and nothing in the block
            // runs, not even setIsVip.
            activity?.apply {
                toast(getString(R.string.buy_premium_success))
                binding.imvPremium.gone()
                // Inside apply, this is the activity, so the ad manager gets the activity as its
                // Context.
                CemAdManager.getInstance(this).setIsVip(true)
            }
        }
    }

    override fun onPurchaseFailed() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.apply {
                toast(getString(R.string.buy_premium_fail))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a newly created view also hides the button when VIP status
        // is already stored.
        if(DataSave.isVip()){
            binding.imvPremium.gone()
        }
    }
}
