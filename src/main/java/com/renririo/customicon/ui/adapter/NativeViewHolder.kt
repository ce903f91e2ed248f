/*
 * Binds a native-ad row by asking the CemAdManager instance for this context to show the ad keyed
 * by Constant.NATIVE_ADS inside the row's fragmentNative container. The NativeViewModel item is
 * not read.
 */
package com.renririo.customicon.ui.adapter

import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.model.ads.NativeViewModel
import com.renririo.customicon.databinding.ItemNativeViewHolderBinding
import com.renririo.customicon.base.Constant

open class NativeViewHolder(binding: ItemNativeViewHolderBinding) :
    BaseViewHolder<NativeViewModel>(binding.root) {

    var binding: ItemNativeViewHolderBinding = binding

    override fun bind(item: NativeViewModel) {
        CemAdManager.getInstance(binding.root.context)
            .showNativeByList(Constant.NATIVE_ADS, binding.fragmentNative)
    }
}
