/*
 * Inflates the layout from getLayoutId through data binding in onCreateView and returns its root.
 * onViewCreated then calls initView followed by doWork, so subclasses can use binding in both.
 */
package com.renririo.customicon.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renririo.customicon.extensions.utils.getLogInstance

abstract class BaseFragment<V : ViewBinding> : Fragment() {

    lateinit var binding: V
        protected set

    private var rootView: View? = null
    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun doWork()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the concrete fragment class once, when the fragment is created.
        getLogInstance().e("_Fragment__${this::class}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            // Passing false leaves attaching the view to the container to the fragment system,
            // which adds the returned view itself.
            binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, getLayoutId(), container, false
            ) as V
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The root of the binding becomes the fragment's view and is also kept in rootView.
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doWork()
    }
}
