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
import com.renririo.customicon.databinding.ItemBigWidetBinding
import com.priberio.mytools.tools.gone

/**
 * currentPos is fixed when the adapter is built and is passed back unchanged on every click, next
 * to the clicked row's own position.
 */
class BigWidgetDetailAdapter(private val currentPos: Int) :
    RecyclerView.Adapter<BigWidgetDetailAdapter.ViewHolder>() {
    /**
     * Receives the tapped item, the adapter's currentPos and the row's layout position, in that
     * order.
     */
    var listener: ((item: WidgetModel, pos: Int, position: Int) -> Unit)? = null

    /**
     * The adapter keeps its own copy; only submitList changes its contents, so later edits to the
     * caller's list are not seen.
     */
    private val list = ArrayList<WidgetModel>()

    inner class ViewHolder(itemView: ItemBigWidetBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemBigWidetBinding = itemView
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
                        // The loading animation is hidden on failure as well, or it would stay
                        // over an empty image. Returning false lets Glide still apply its own
                        // failure handling to the target.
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
                        // Returning false lets Glide put the drawable into imvWidget itself.
                        binding.animationLayout.gone()
                        return false
                    }
                })
                .into(binding.imvWidget)
            // Both branches set an image because holders are recycled; without the else, a reused
            // row could keep the previous item's check mark.
            if (item.check) {
                binding.imgCheck.setImageResource(R.drawable.ic_selected_icon)
            } else {
                binding.imgCheck.setImageResource(R.drawable.ic_un_select_icon)
            }
            // layoutPosition is read when the tap happens, not captured at bind time, so it
            // reflects the row's current place.
            binding.root.setOnClickListener {
                listener?.invoke(
                    item, currentPos, layoutPosition
                )
            }
        }

    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBigWidetBinding.inflate(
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
        // An out-of-range position binds nothing instead of throwing, and the holder keeps
        // whatever it showed before.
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
     * Replaces the whole data set and rebinds every row, so there is no diffing and no item
     * animation.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData: List<WidgetModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }
}
