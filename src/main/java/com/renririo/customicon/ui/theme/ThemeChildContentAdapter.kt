/*
 * Feeds a RecyclerView from a private list of ChildContentModel entries and picks one of three row
 * layouts from each entry's type: two mirrored preview layouts and a native row. submitList
 * replaces the whole list and redraws everything, while updateList appends entries and reports
 * only the new range. getItemViewType turns the type into 1, 2 or 3, onCreateViewHolder inflates
 * the binding for that number, and onBindViewHolder passes the entry to that holder. Taps on
 * preview rows go out through onClickCallback.
 */
package com.renririo.customicon.ui.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.ChildContentModel
import com.renririo.customicon.databinding.ItemNativeViewHolderBinding
import com.renririo.customicon.databinding.ItemThemeViewOneBinding
import com.renririo.customicon.databinding.ItemThemeViewTwoBinding
import com.renririo.customicon.extensions.views.loadImageUrl
import com.renririo.customicon.ui.adapter.NativeViewHolder
import com.renririo.customicon.ui.detail.DetailThemeFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

class ThemeChildContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The only store behind the adapter; positions index straight into it, so each change must be
     * followed by a notify call.
     */
    private val listData = mutableListOf<ChildContentModel>()
    /**
     * While this is null, taps on preview rows do nothing.
     */
    var onClickCallback: ((ChildContent) -> Unit)? = null
    fun submitList(newData: List<ChildContentModel>) {
        listData.clear()
        listData.addAll(newData)
        // The adapter does not track which rows changed, so every row is redrawn.
        notifyDataSetChanged()

    }


    fun updateList(newData: List<ChildContentModel>) {
        val lastCount = listData.size
        val size = newData.size
        listData.apply {
            // Copies the current entries and appends the new ones, so existing entries keep their
            // positions.
            val result = filterNotNull().toMutableList()
            result.addAll(newData)
            clear()
            addAll(result)
            // For example, with 10 entries and 5 new ones, an insert of 5 rows at position 10 is
            // reported and rows 0 to 9 are not rebound.
            notifyItemRangeInserted(lastCount, size)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match the ones getItemViewType returns; any other number throws.
        return when (viewType) {
            1 -> {
                ViewHolderFirst(
                    ItemThemeViewOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                ViewHolderSecond(
                    ItemThemeViewTwoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                NativeViewHolder(
                    ItemNativeViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalStateException("view type valid")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list binds nothing instead of throwing.
        listData.getOrNull(position)?.let { item ->
            when (holder) {

                is ViewHolderFirst -> {
                    holder.onBind(item.dataChildContent)
                }
                is ViewHolderSecond -> {
                    holder.onBind(item.dataChildContent)
                }
                is NativeViewHolder -> {
                    // If dataNative is null, the holder is not bound and keeps whatever it showed
                    // before.
                    item.dataNative?.let { holder.bind(it) }
                }
                else -> {}
            }
        }
    }

    override fun getItemCount() = if (listData.size == 0) 0 else listData.size
    /**
     * TYPE_RIGHT gives ViewHolderFirst, TYPE_LEFT gives ViewHolderSecond and TYPE_AD gives
     * NativeViewHolder; every entry must carry one of these types or this throws.
     */
    override fun getItemViewType(position: Int) = when (listData[position].type) {
        DetailThemeFragment.TYPE_RIGHT -> 1
        DetailThemeFragment.TYPE_LEFT -> 2
        DetailThemeFragment.TYPE_AD -> 3
        else -> throw IllegalStateException("view type valid")
    }

    inner class ViewHolderFirst(val binding: ItemThemeViewOneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ChildContent?) {
            binding.tvNameTheme.text = item?.title
            // A missing image at an index skips the load, so a reused holder keeps the old image
            // in that slot.
            item?.listPreviewImage?.getOrNull(index = 0)?.let {
                binding.imgLeftTop.loadImageUrl(it)
            }
            item?.listPreviewImage?.getOrNull(index = 1)?.let {
                binding.imgLeftBottom.loadImageUrl(it)
            }
            if (item != null) {
                // When preview is 3, imgRight shows the third image; otherwise it shows the first
                // image again. For example, two images with preview 2 puts image 0 in both
                // imgLeftTop and imgRight.
                if (item.preview == 3) {
                    item.listPreviewImage?.getOrNull(index = 2)?.let {
                        binding.imgRight.loadImageUrl(it)
                    }
                } else {
                    item.listPreviewImage?.getOrNull(index = 0)?.let {
                        binding.imgRight.loadImageUrl(it)
                    }
                }
            }
            // Each bind replaces the listener, so a tap always reports the item bound last; a null
            // item sends nothing.
            binding.root.setSingleClick {
                item?.let { model ->
                    onClickCallback?.invoke(model)
                }
            }
            // Free items hide imvTheme; others show it again, as the holder may come from a free one.
            if (item?.isFree == true) {
                binding.imvTheme.gone()
            } else {
                binding.imvTheme.visible()
            }
        }
    }

    inner class ViewHolderSecond(val binding: ItemThemeViewTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Mirrors ViewHolderFirst: image 0 goes to imgLeft and image 1 to imgRightTop, and
         * imgRightBottom follows the same preview rule as imgRight.
         */
        fun onBind(item: ChildContent?) {
            binding.tvNameTheme.text = item?.title

            item?.listPreviewImage?.getOrNull(index = 0)?.let {
                binding.imgLeft.loadImageUrl(it)
            }

            item?.listPreviewImage?.getOrNull(index = 1)?.let {
                binding.imgRightTop.loadImageUrl(it)

            }
            if (item != null) {
                if (item.preview == 3) {
                    item.listPreviewImage?.getOrNull(index = 2)?.let {
                        binding.imgRightBottom.loadImageUrl(it)
                    }
                } else {
                    item.listPreviewImage?.getOrNull(index = 0)?.let {
                        binding.imgRightBottom.loadImageUrl(it)
                    }
                }
            }
            binding.root.setSingleClick {
                item?.let { model ->
                    onClickCallback?.invoke(model)
                }
            }
            if (item?.isFree == true) {
                binding.imvTheme.gone()
            } else {
                binding.imvTheme.visible()
            }
        }
    }
}
