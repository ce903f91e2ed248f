/*
 * Shows a list of ChildContent themes in a RecyclerView, using two row layouts that alternate by
 * position. submitList replaces the whole list and redraws every row, while updateList appends
 * items and notifies only the new range. getItemViewType returns the position, so
 * onCreateViewHolder picks a layout by parity and onBindViewHolder fills the matching holder with
 * the title, preview images and the imvTheme badge. A row click reports its bound position through
 * onClickCallback, which the caller sets.
 */
package com.renririo.customicon.ui.theme

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.databinding.ItemThemeViewOneBinding
import com.renririo.customicon.databinding.ItemThemeViewTwoBinding
import com.renririo.customicon.extensions.views.loadImageUrl
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

class ThemeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the position captured when the row was bound; while it is null, clicks do nothing.
     */
    var onClickCallback: ((Int) -> Unit) ?= null
    /**
     * Only submitList and updateList change this list, and both keep the same list instance by
     * clearing and refilling it.
     */
    private var listData: MutableList<ChildContent> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData: List<ChildContent>) {
        listData.clear()
        listData.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Example: with 10 rows and 4 new items, startIndex is 10 and itemCount is 4, so rows 10 to 13
     * are reported as inserted.
     */
    fun updateList(newData: List<ChildContent>) {
        // Get the starting position and size of the new data
        val startIndex = listData.size
        val itemCount = newData.size

        // Add the new items to the existing list
        val updatedList = listData.filterNotNull().toMutableList().apply {
            addAll(newData)
        }
        listData.clear()
        listData.addAll(updatedList)

        // Notify that a range of items has been inserted
        notifyItemRangeInserted(startIndex, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // The view type is the position, so position 3 gives 3 % 2 == 1 and uses layout one,
            // while position 0 or 4 uses layout two.
            viewType % 2 == 1 -> {
                val binding = ItemThemeViewOneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderFirst(binding)
            }

            else -> {
                val binding = ItemThemeViewTwoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderSecond(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderFirst -> {
                // Bind data to the first ViewHolder
                val item = listData.getOrNull(position)
                // getOrNull leaves the row unbound instead of throwing when the position is past
                // the end of the list.
                item?.let { holder.onBind(item, position) }
            }
            is ViewHolderSecond -> {
                // Bind data to the second ViewHolder
                val item = listData.getOrNull(position)
                item?.let { holder.onBind(item, position) }
            }
        }
    }

    inner class ViewHolderFirst(val binding : ItemThemeViewOneBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ChildContent, position: Int) {
            // Bind views for the first ViewHolder
            binding.apply {
                tvNameTheme.text = item.title
                // Images 0 and 1 fill the left column, and each view is loaded only if that index
                // exists.
                item.listPreviewImage?.getOrNull(0)?.let { imgLeftTop.loadImageUrl(it) }
                item.listPreviewImage?.getOrNull(1)?.let { imgLeftBottom.loadImageUrl(it) }
                // A preview value of 3 puts the third image on the right; any other value reuses
                // the first image, so preview 2 with images [a, b] shows a on the right.
                when (item.preview) {
                    3 -> {
                        item.listPreviewImage?.getOrNull(2)?.let { imgRight.loadImageUrl(it) }
                    }

                    else -> item.listPreviewImage?.getOrNull(0)?.let { imgRight.loadImageUrl(it) }
                }
                // The lambda uses the position from onBindViewHolder, so a click reports the index
                // the row had when it was last bound.
                root.setSingleClick { onClickCallback?.invoke(position) }
                // A null or false isFree shows imvTheme again, as the row may have held a free item.
                if (item.isFree == true){
                    imvTheme.gone()
                } else {
                    imvTheme.visible()
                }
            }
        }
    }

    inner class ViewHolderSecond(val binding : ItemThemeViewTwoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ChildContent, position: Int) {
            // Bind views
            binding.apply {
                tvNameTheme.text = item.title
                item.listPreviewImage?.getOrNull(0)?.let { imgLeft.loadImageUrl(it) }
                item.listPreviewImage?.getOrNull(1)?.let { imgRightTop.loadImageUrl(it) }
                // As in ViewHolderFirst, preview 3 selects the third image and any other value
                // repeats the first.
                when (item.preview) {
                    3 -> {
                        item.listPreviewImage?.getOrNull(2)?.let { imgRightBottom.loadImageUrl(it) }
                    }

                    else -> item.listPreviewImage?.getOrNull(0)?.let { imgRightBottom.loadImageUrl(it) }
                }
                root.setSingleClick { onClickCallback?.invoke(position) }
                // A null or false isFree shows imvTheme, and only true hides it.
                if (item.isFree == true){
                    imvTheme.gone()
                } else {
                    imvTheme.visible()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Both branches return listData.size, which is 0 for an empty list.
        return if (listData.size == 0) 0 else listData.size
    }

    /**
     * Each position is its own view type, and RecyclerView reuses a holder only for rows of the
     * same type.
     */
    override fun getItemViewType(position: Int): Int {
        // The position is the view type; odd and even positions get different layouts
        return position
    }
}
