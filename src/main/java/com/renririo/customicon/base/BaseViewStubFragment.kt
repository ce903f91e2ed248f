/*
 * Inflates a fixed holder layout that contains a ViewStub, then fills the stub with the subclass's
 * own layout and binds it. onCreateView returns only the holder. onViewCreated sets the stub's
 * layout resource, inflates it, and binds the result as B. It then passes the binding, the
 * inflated view and the saved state to the subclass hook.
 */
package com.renririo.customicon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renririo.customicon.R

/**
 * A tab page whose own layout is inflated into a ViewStub and bound as data binding B.
 */
abstract class BaseViewStubFragment<B : ViewDataBinding> : BaseFragment() {

    abstract fun getViewStubLayoutResource(): Int

    abstract fun onCreateViewAfterViewStubInflated(binding: B, inflatedView: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_view_stub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stub = view.findViewById<ViewStub>(R.id.viewStub)
        // The resource must be set before inflate, because a ViewStub inflates whatever layout it
        // holds at that moment.
        stub.layoutResource = getViewStubLayoutResource()
        val inflatedView = stub.inflate()
        // bind yields null if the inflated layout is not a data binding layout, and the !! turns
        // that case into a NullPointerException.
        val binding: B = DataBindingUtil.bind(inflatedView)!!
        onCreateViewAfterViewStubInflated(binding, inflatedView, savedInstanceState)
    }
}
