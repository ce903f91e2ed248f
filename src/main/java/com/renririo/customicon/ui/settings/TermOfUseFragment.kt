/*
 * Shows the terms of use in a dialog with a toolbar and two text views filled from HTML string
 * resources. The toolbar's back button dismisses the dialog. The binding exists only between
 * onCreateView and onDestroyView, and initView, called from onViewCreated, relies on that order.
 */
package com.renririo.customicon.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseDialogFragment
import com.renririo.customicon.databinding.LayoutTermOfUseBinding
import com.renririo.customicon.extensions.fromHtml
import com.priberio.mytools.tools.setSingleClick

class TermOfUseFragment: BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = TermOfUseFragment()
    }
    private var _binding: LayoutTermOfUseBinding? = null
    /**
     * This is a non-null accessor for _binding. It throws NullPointerException if read before
     * onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates once per view; onDestroyView clears the binding, so a later onCreateView
        // inflates a new root view.
        if(_binding == null){
            _binding = LayoutTermOfUseBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        binding.included.tvToolBar.text = getString(R.string.term_of_use)
        binding.included.imvToolBack.setImageResource(R.drawable.ic_arow_back)
        // Tapping back closes the dialog instead of navigating elsewhere.
        binding.included.imvToolBack.setSingleClick {
            dismiss()
        }
        // Each string resource goes through fromHtml before it is set on its text view.
        binding.textView1.setText(fromHtml(getString(R.string.term_of_use_info_1)))
        binding.textView2.setText(fromHtml(getString(R.string.term_of_use_info_2)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment holds no reference to the destroyed view, and
        // the next onCreateView finds null and inflates again.
        _binding = null
    }
}
