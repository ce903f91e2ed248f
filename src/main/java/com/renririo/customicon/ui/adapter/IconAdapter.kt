/*
 * Shows a paged list of icon themes, one row per IconChild, each with its name, a Glide preview
 * and a download button. The preview URL is built from the item's url, its folder and "/1.png",
 * and a loading layout stays visible until Glide reports success or failure. The button state
 * comes from FileDownUtils.isIconFolderExists("Theme", item): an existing folder gives a finished,
 * disabled button, otherwise a download button that starts App.iconViewModel.postDownload and
 * FileDownUtils.onIconDownload. Tapping the row itself passes the item to the ICallBack.
 */
package com.renririo.customicon.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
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
import com.renririo.customicon.data.model.IconChild
import com.renririo.customicon.databinding.ItemListIconBinding
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.extensions.utils.DimensUtil
import com.renririo.customicon.extensions.utils.FileDownUtils
import java.io.IOException

/**
 * Rows come from a PagedList given to submitList, and DataDiffUtil decides which rows are rebound
 * when a new list arrives.
 */
class IconAdapter(private val callBack: ICallBack) :
    PagedListAdapter<IconChild, IconAdapter.ViewHolder>(DataDiffUtil) {

    /**
     * Created from the first parent's context and then reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Rows count as the same item when their _id values match; contents are compared with ==,
     * which uses IconChild's equals.
     */
    object DataDiffUtil : DiffUtil.ItemCallback<IconChild>() {
        override fun areItemsTheSame(oldItem: IconChild, newItem: IconChild): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: IconChild, newItem: IconChild): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(itemView: ItemListIconBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ItemListIconBinding>(
            layoutInflater!!, R.layout.item_list_icon, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null at placeholder positions of a paged list, and then the row is
        // left unbound.
        getItem(position)?.apply {
            holder.binding.tvName.text = this.name
            // A recycled holder may have hidden the loading layout for its earlier image.
            holder.binding.animationLayout.visibility = View.VISIBLE
            // Glide.with(App.appContext) ties the request to the application lifecycle rather than
            // to an activity. For url "base/" and folder "blue", the loaded path is
            // "base/blue/1.png".
            Glide.with(App.appContext)
                .load(this.url + folder + "/1.png")
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on and handle the failure on the target
                        // itself.
                        holder.binding.animationLayout.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into imvCustomIcon as usual.
                        holder.binding.animationLayout.visibility = View.GONE
                        return false
                    }

                })
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(DimensUtil.dpToPx(20))
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(holder.binding.imvCustomIcon)

            // Reset on every bind, because a recycled holder may still show the animation from a
            // download started on another row.
            holder.binding.animationApplyIcon.visibility = View.GONE
            if (FileDownUtils.isIconFolderExists("Theme", this)) {
                holder.binding.imageView.setImageResource(R.drawable.ic_finish)
                holder.binding.imageView.isEnabled = false
            } else {
                holder.binding.imageView.setImageResource(R.drawable.ic_download)
                holder.binding.imageView.isEnabled = true
            }

            holder.binding.imageView.setOnClickListener {
                // Checked again at tap time, because the folder may have been created after this
                // row was bound.
                if (!FileDownUtils.isIconFolderExists("Theme", this)) {
                    App.iconViewModel.postDownload(this.theme)
                    holder.binding.animationApplyIcon.visibility = View.VISIBLE
                    FileDownUtils.onIconDownload(
                        "Theme",
                        this,
                        object : FileDownUtils.DownloadFileCallback {
                            // Progress is not shown; the row only switches between animation and
                            // finished icon.
                            override fun onProgressUpdate(progress: Int) {
                            }

                            override fun onDownloadSuccess(file: String) {
                                // isEnabled is not changed here; the next bind disables the button
                                // once the folder exists. A holder recycled for another row since
                                // the tap is left to its own bind.
                                if (holder.bindingAdapterPosition != position) return
                                holder.binding.imageView.setImageResource(R.drawable.ic_finish)
                                holder.binding.animationApplyIcon.visibility = View.GONE
                            }

                            override fun onDownloadFail(e: IOException?) {
                                Toast.makeText(App.appContext, "Download Fail", Toast.LENGTH_SHORT)
                                    .show()
                                // The toast is shown even if this holder now shows another row;
                                // only the animation reset is skipped then.
                                if (holder.bindingAdapterPosition != position) return
                                holder.binding.animationApplyIcon.visibility = View.GONE
                            }
                        })
                }
            }

            holder.itemView.setOnClickListener {
                // The whole row forwards the bound IconChild, separately from the download button.
                callBack.callBackItem(this)
            }
        }

    }

}
