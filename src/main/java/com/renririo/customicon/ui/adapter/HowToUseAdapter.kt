/*
 * Shows how-to-use steps in a list. BaseRecyclerViewAdapter supplies mDataList, and each
 * HowToUseModel fills a row's step label and text and has its image loaded through Glide. Both
 * Glide callbacks call gone() on the row's animationLoad view, so it is hidden on success and on
 * failure.
 */
package com.renririo.customicon.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.model.HowToUseModel
import com.renririo.customicon.databinding.ItemHowToUseBinding
import com.priberio.mytools.tools.gone

class HowToUseAdapter : BaseRecyclerViewAdapter<HowToUseModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HowToUseModel> {
        return ViewHolder(
            ItemHowToUseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HowToUseModel>, position: Int) {
        // Indexes mDataList directly with no bounds check, so position must lie within the list.
        holder.bind(mDataList[position])
    }

    private inner class ViewHolder(itemView: ItemHowToUseBinding) :
        BaseViewHolder<HowToUseModel>(itemView.root) {
        val binding: ItemHowToUseBinding = itemView

        override fun bind(item: HowToUseModel) {
            binding.tvStep.text = item.step
            binding.textView.text = item.content
            // Glide.with takes the image view itself, tying the request to that view's lifecycle.
            // The load runs asynchronously and ends in one of the callbacks below.
            Glide.with(binding.imageView)
                .load(item.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLoad.gone()
                        // Returning false lets Glide carry on with its default failure handling
                        // for the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLoad.gone()
                        // Returning false lets Glide set the loaded drawable into imageView as
                        // usual.
                        return false
                    }
                })
                .into(binding.imageView)
        }
    }
}
