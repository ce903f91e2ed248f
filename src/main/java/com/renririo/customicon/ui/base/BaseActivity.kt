/*
 * Sets the subclass's layout as content through data binding, stores the result in binding, logs
 * the concrete class, then calls initView followed by doWork.
 */
package com.renririo.customicon.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.renririo.customicon.extensions.utils.getLogInstance

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    lateinit var binding: V
        protected set


    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun doWork()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The cast to V is unchecked, so V has to match the binding class generated for the
            // layout that getLayoutId returns.
            binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as V
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getLogInstance().e("__Activity__${this::class}")
        initView()
        doWork()
    }
}
