/*
 * Shows a grid of image identifiers held as strings. The base adapter's data is not filled here,
 * so it must be supplied from outside. Each cell loads its image through loadImagePackage with an
 * "iconLocal:" prefix, and a tap passes the raw string, without the prefix, to onImageClicked.
 */
package com.renririo.customicon.ui.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.databinding.ItemShapeBinding
import com.renririo.customicon.extensions.views.loadImagePackage

class IconGalleyAdapter(val onImageClicked: (String) -> Unit) : BaseRecyclerViewAdapter<String>() {

    inner class IconHolder(val binding: ItemShapeBinding) : BaseViewHolder<String>(binding.root){

        override fun bind(item: String) {
            // The image is set back to wrap content on every bind, so its size comes from the
            // loaded image and not from the layout file.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            binding.imgImageShape.layoutParams = params
            binding.root.setOnClickListener {
                onImageClicked.invoke(item)
            }
            // Only the string passed to the loader carries the prefix. The callback above gets the
            // plain item.
            binding.imgImageShape.loadImagePackage("iconLocal:$item")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return IconHolder(ItemShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        // An out-of-range position binds nothing, so the holder keeps whatever it showed before.
        mDataList.getOrNull(position)?.let { holder.bind(it) }
    }

}
