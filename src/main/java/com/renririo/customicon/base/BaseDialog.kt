/*
 * Base AlertDialog that inflates a view binding in every constructor and sets its root as the
 * dialog view. It then calls initView on each show so subclasses can fill the views before
 * display. The single-argument constructor defaults to a transparent-background style.
 */
package com.renririo.customicon.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import com.renririo.customicon.R

abstract class BaseDialog<VB : ViewBinding> : AlertDialog {


    constructor(context: Context) : super(
        context,
        R.style.TransparentBackground
    ) {
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        init()
    }

    val TAG: String = this.javaClass.simpleName
    /**
     * Set in init during construction, so it is non-null once any constructor returns.
     */
    var binding: VB? = null

    private fun init() {
        // binding() runs from the superclass constructor, before subclass property initializers,
        // so implementations must not rely on the subclass's own fields.
        binding = binding()
        setView(binding!!.root)
    }

    abstract fun binding(): VB
    abstract fun initView()

    /**
     * initView runs on every show, not just once, so it must be safe to repeat.
     */
    override fun show() {
        initView()
        super.show()
    }
}
