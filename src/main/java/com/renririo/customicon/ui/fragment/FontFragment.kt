/*
 * Builds a font picker from every file in the "fonts" assets folder. Each file becomes a Typeface
 * wrapped in an unflagged FontModel, and the list goes to FontAdapter along with the host
 * callback.
 */
package com.renririo.customicon.ui.fragment

import android.graphics.Typeface
import com.renririo.customicon.R
import com.renririo.customicon.data.model.FontModel
import com.renririo.customicon.databinding.FragmentFontBinding
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.ui.adapter.FontAdapter
import com.renririo.customicon.ui.base.BaseFragment

class FontFragment : BaseFragment<FragmentFontBinding>() {
    // Read from the host, so that a fragment the system recreates reaches the new activity.
    private val callBack get() = requireActivity() as ICallBack
    override fun initView() {
        val listFont = arrayListOf<FontModel>()
        // If the context is missing, the chain stops and the adapter gets an empty list; the order
        // follows what AssetManager.list returns.
        context?.resources?.assets?.list("fonts")?.forEach { fileName ->
            val typeface = Typeface.createFromAsset(context?.assets, "fonts/$fileName")
            // Wrapping the model in a one-element list and calling addAll has the same effect as
            // adding it directly.
            listFont.addAll(arrayListOf(FontModel(typeface, false)))
        }
        val adapter = FontAdapter(listFont, callBack)
        binding.rcvFont.adapter = adapter
    }

    override fun doWork() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_font
    }

}
