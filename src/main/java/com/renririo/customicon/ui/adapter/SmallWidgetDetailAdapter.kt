/*
 * Shows a list of WidgetModel items, each row loading its image from the item's url with Glide and
 * showing a selected or unselected check icon. submitList replaces the whole list and redraws
 * every row. A click on a row passes the item, the currentPos given at construction and the row's
 * position to listener. The row's loading overlay is hidden once Glide finishes, whether the load
 * succeeded or failed.
 */
package com.renririo.customicon.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renririo.customicon.R
import com.renririo.customicon.data.model.WidgetModel
import com.renririo.customicon.databinding.ItemWidgetSmallBinding
import com.priberio.mytools.tools.gone

/**
 * currentPos is fixed for the adapter's lifetime and is sent unchanged with every click.
 */
class SmallWidgetDetailAdapter(private val currentPos: Int) : RecyclerView.Adapter<SmallWidgetDetailAdapter.ViewHolder>() {

    private val list = ArrayList<WidgetModel>()
    /**
     * Read when a click happens, not at bind time, so assigning it after rows are bound still
     * takes effect; while null, clicks do nothing.
     */
    var listener: ((item: WidgetModel, currentPos: Int, selectPos: Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemWidgetSmallBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WidgetModel) {
            Glide.with(binding.root.context)
                .load(item.url)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Hiding the overlay on failure as well keeps a broken url from
                            // leaving the loading view up forever; returning false lets Glide go
                            // on with its default failure handling.
                            binding.animationLayout.gone()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.animationLayout.gone()
                            return false
                        }
                    })
                .into(binding.imvWidget)
            // Both branches set an icon because holders are recycled; without the else, a reused
            // row would keep the previous item's selected icon.
            if (item.check) {
                binding.imgCheck.setImageResource(R.drawable.ic_selected_icon)
            } else binding.imgCheck.setImageResource(R.drawable.ic_un_select_icon)
            binding.root.setOnClickListener {
                // layoutPosition is read at click time, so tapping the third visible row reports 2
                // even if the row was bound at another position.
                listener?.invoke(item, currentPos, layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWidgetSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies the new items into the adapter's own list and redraws all rows, so later changes to
     * the caller's list do not reach the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData: List<WidgetModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end leaves the row unbound instead of throwing.
        list.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }
}
