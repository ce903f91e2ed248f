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
import com.renririo.customicon.databinding.ItemWidgetMediumBinding
import com.priberio.mytools.tools.gone

/**
 * currentPos never changes after construction and is reported with every click, next to the row's
 * own position.
 */
class MediumWidgetDetailAdapter(private val currentPos: Int) :
    RecyclerView.Adapter<MediumWidgetDetailAdapter.ViewHolder>() {
    /**
     * Receives the tapped item, the adapter's currentPos and the row's layout position, in that
     * order.
     */
    var listener: ((item: WidgetModel, pos: Int, position: Int) -> Unit)? = null

    /**
     * The adapter keeps its own copy, filled only through submitList.
     */
    private val list = ArrayList<WidgetModel>()

    inner class ViewHolder(itemView: ItemWidgetMediumBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemWidgetMediumBinding = itemView
        fun onBind(item: WidgetModel) {
            Glide.with(binding.root.context)
                .load(item.url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loading animation is hidden on failure as well as on success.
                        // Returning false leaves the failure handling to Glide.
                        binding.animationLayout.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into imvWidget.
                        binding.animationLayout.gone()
                        return false
                    }
                })
                .into(binding.imvWidget)
            // Both states are set explicitly because recycled holders would otherwise keep the
            // previous item's check icon.
            if (item.check) {
                binding.imgCheck.setImageResource(R.drawable.ic_selected_icon)
            } else {
                binding.imgCheck.setImageResource(R.drawable.ic_un_select_icon)
            }
            // layoutPosition is read at tap time, so it matches where the row currently sits.
            binding.root.setOnClickListener {
                listener?.invoke(
                    item, currentPos, layoutPosition
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWidgetMediumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the list bind nothing, and the holder keeps its earlier content.
        list.getOrNull(position)?.let { holder.onBind(it) }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Swaps in the full new list and redraws every row; there is no diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData: List<WidgetModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }
}
