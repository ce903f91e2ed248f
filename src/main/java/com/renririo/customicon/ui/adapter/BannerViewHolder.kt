/*
 * Binds an ad row by calling gone() on its root view, without reading the AdViewModel item.
 */
package com.renririo.customicon.ui.adapter

import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.model.ads.AdViewModel
import com.priberio.mytools.databinding.ItemBannerBinding
import com.priberio.mytools.tools.gone

open class BannerViewHolder(binding: ItemBannerBinding) :
    BaseViewHolder<AdViewModel>(binding.root) {

    /**
     * Public and mutable, so code holding this holder may replace the binding later.
     */
    var binding: ItemBannerBinding = binding

    override fun bind(item: AdViewModel) {
        binding.root.gone()
    }
}
