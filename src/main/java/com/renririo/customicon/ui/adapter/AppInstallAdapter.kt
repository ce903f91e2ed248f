/*
 * Shows installed apps as tappable icons with names, either as grid cells or as list rows
 * depending on typeView, and lets a search text narrow them by name. setData fills listApp, the
 * list the holders read, and the filter searches listTemp and publishes its result as the new
 * listApp before a full refresh. Each holder reads its app from listApp by layout position when
 * bound, loads the icon through the PackageManager and reports a tap to the ICallBack.
 */
package com.renririo.customicon.ui.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.data.model.AppInstalled
import com.renririo.customicon.databinding.ItemAppBinding
import com.renririo.customicon.databinding.ItemListAppBinding
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.extensions.utils.DimensUtil
import java.util.Locale

/**
 * typeView 0 gives square grid cells from item_app, and typeView 1 gives rows from item_list_app;
 * the callback receives the tapped AppInstalled.
 */
class AppInstallAdapter(
    private val context: Context, private val callBack: ICallBack, private val typeView: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The inflater is created from the first parent's context and reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * listApp holds what is shown and what holders index into, while listTemp is the list the
     * filter searches.
     */
    private var listApp: MutableList<AppInstalled> = ArrayList()
    private var listTemp: MutableList<AppInstalled> = ArrayList()

    /**
     * The new items are copied into listApp, and listTemp is then pointed at that same list
     * object, so both names refer to one list until a filter result replaces listApp.
     */
    fun setData(list: List<AppInstalled>) {
        listApp.clear()
        listApp.addAll(list)
        listTemp = listApp
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Any nonzero typeView gets the item_list_app layout, but onBindViewHolder binds
        // ListAppViewHolder only when typeView is 1.
        return if (typeView != 0) {
            ListAppViewHolder(
                ItemListAppBinding.inflate(
                    layoutInflater!!,
                    parent,
                    false
                )
            )
        } else AppViewHolder(
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_app,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listApp.size
    }

    /**
     * Every call returns the same Filter object.
     */
    override fun getFilter(): Filter {
        return searchFilter
    }

    private val searchFilter = object : Filter() {
        // An empty key returns listTemp itself rather than a copy, so publishing it makes listApp
        // the source list again.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val key = constraint.toString()
            // A non-empty key keeps apps whose name contains it. The match ignores case in the
            // default locale. The key is trimmed but the name is not, so "cam " matches "Camera".
            // This runs on the filter's worker thread, so listApp is swapped only in publishResults.
            val filtered = if (key.isEmpty()) listTemp
            else {
                val list: MutableList<AppInstalled> = ArrayList()
                for (item in listTemp) {
                    val res = (item.name).lowercase(Locale.getDefault())
                        .contains(key.lowercase(Locale.getDefault()).trim())
                    if (res) list.add(item)
                }
                list
            }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast holds because performFiltering only ever stores a MutableList<AppInstalled>
            // in values.
            listApp = results.values as MutableList<AppInstalled>
            notifyDataSetChanged()
        }
    }

    /**
     * getApplicationIcon throws NameNotFoundException when the package cannot be found; it is
     * caught here and printed, and the rest of that bind is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (typeView == 0 && holder is AppViewHolder) holder.bind()
            if (typeView == 1 && holder is ListAppViewHolder) holder.bind()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A square grid cell whose side is a sixth of the screen width.
     */
    inner class AppViewHolder(private val binding: ItemAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @Throws(PackageManager.NameNotFoundException::class)
        fun bind() {
            // The app is read from listApp at bind time, so it follows the current filter result.
            val app: AppInstalled = listApp[layoutPosition]
            // On a 1080 px wide screen this gives 180 px cells.
            val dim: Int = DimensUtil.screenWidth() / 6
            binding.root.layoutParams.width = dim
            binding.root.layoutParams.height = dim

            val packageManager: PackageManager = context.packageManager
            // The lookup uses app.icon and throws when no installed package matches it.
            val drawable = packageManager.getApplicationIcon(app.icon)
            binding.imvApp.setImageDrawable(drawable)
            binding.tvName.text = app.name

            // The listener captures this bind's app, and a later rebind of the holder replaces it.
            itemView.setOnClickListener {
                callBack.callBackItem(app)
            }
        }
    }

    /**
     * A list row in which only the icon is sized and the row keeps its layout size.
     */
    inner class ListAppViewHolder(private val binding: ItemListAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @Throws(PackageManager.NameNotFoundException::class)
        fun bind() {
            val app: AppInstalled = listApp[layoutPosition]
            // On a 1080 px wide screen this is 216 px less 10 dp converted to pixels.
            val dim: Int = DimensUtil.screenWidth() / 5 - DimensUtil.dpToPx(10)
            binding.ivIcon.layoutParams.width = dim
            binding.ivIcon.layoutParams.height = dim

            val pm = context.packageManager
            val drawable = pm.getApplicationIcon(app.icon)
            binding.ivIcon.setImageDrawable(drawable)
            binding.tvName.text = app.name

            itemView.setOnClickListener{
                callBack.callBackItem(app)
            }
        }
    }


}
