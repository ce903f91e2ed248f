/*
 * Shows a dialog that cannot be cancelled, with confirm and cancel buttons that only forward taps
 * to the onClickConfirm and onClickCancel lambdas set by the caller. If a lambda is null, its
 * button does nothing.
 */
package com.renririo.customicon.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseDialogFragment
import com.renririo.customicon.databinding.DialogSuggestUpdateBinding

class SuggestUpdateDialog : BaseDialogFragment() {
    private lateinit var binding: DialogSuggestUpdateBinding

    var onClickConfirm: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close it, so it closes only through what the button
        // callbacks do.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSuggestUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    /**
     * Called from onViewCreated, so the binding is already inflated. The lambdas are read at tap
     * time, so they may be set at any point before a tap.
     */
    private fun initListener() {
        binding.btnConfirm.setOnClickListener {
            onClickConfirm?.invoke()
        }

        binding.btnCancel.setOnClickListener {
            onClickCancel?.invoke()
        }
    }
}
