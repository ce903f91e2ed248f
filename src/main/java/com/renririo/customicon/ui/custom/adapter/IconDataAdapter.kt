/*
 * Shows downloadable icon themes as a name, a preview image loaded over Glide from the item's url
 * and folder, and a button whose icon depends on whether the theme is already stored on the
 * device. submitList replaces the whole list, and updateList appends a page with a range-insert
 * notification. Taps on the button are sent through onCallback with the holder's current position.
 */
package com.renririo.customicon.ui.custom.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.databinding.ItemIconThemeBinding
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible

class IconDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only data the adapter reads from. getItemCount and onBindViewHolder both work
     * from it.
     */
    private val listData = mutableListOf<ChildContent>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newData : List<ChildContent>) {
        // Clearing before adding makes this a full replacement, and the whole list is redrawn
        // because no diff is computed.
        listData.clear()
        listData.addAll(newData)
        notifyDataSetChanged()
    }

    fun updateList(newData : List<ChildContent>) {
        // The old size becomes the start of the inserted range. With 10 items and 5 new ones, the
        // call is notifyItemRangeInserted(10, 5).
        val lastIndex = listData.size
        // The new items are added to a separate copy, so clearing listData two lines below does
        // not lose the copy's contents before they are added back.
        listData.toMutableList().filterNotNull().toMutableList().apply {
            addAll(newData)
            listData.clear()
            listData.addAll(this)
            notifyItemRangeInserted(lastIndex, listData.size - lastIndex)
        }
    }

    /**
     * Set this before the rows are tapped. While it is null, taps on the download button do
     * nothing.
     */
    var onCallback: ((position : Int, item : ChildContent) -> Unit)? = null

    inner class ViewHolder(val binding: ItemIconThemeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item : ChildContent) {
            binding.tvName.text = item.name
            // A recycled holder may have hidden the loading layout for its earlier image.
            binding.animationLayout.visible()
            // The request is bound to the application context, not the view. The path is url, then
            // folder, then "/1.png", with nothing inserted between url and folder, so url must end
            // with its own separator.
            Glide.with(App.appContext)
                .load("${item.url}${item.folder}/1.png")
                .listener(object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLayout.gone()
                        // Returning false lets Glide go on to place the result on the target. Both
                        // outcomes hide the loading layout, so a failed load does not leave it
                        // spinning.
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
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(DimensUtil.dpToPx(20))
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(binding.imvCustomIcon)
            binding.imageView.apply {
                // Checked again on every bind, so the icon shows a download has finished once the
                // row is rebound.
                when (FileDownUtils.isIconThemeFolderExists(item)) {
                    true -> setImageResource(R.drawable.ic_file_download)
                    false -> setImageResource(R.drawable.ic_download)
                }
                setOnClickListener {
                    // layoutPosition is read when the tap happens, not when the row is bound, so
                    // it stays correct after items shift.
                    onCallback?.invoke(layoutPosition, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemIconThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list are skipped, which leaves the holder showing its old
        // contents. The cast holds because onCreateViewHolder only ever builds ViewHolder.
        listData.getOrNull(position)?.let {
            (holder as ViewHolder).onBind(it)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
