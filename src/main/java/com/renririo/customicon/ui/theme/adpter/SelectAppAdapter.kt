package com.renririo.customicon.ui.theme.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.theme.InstalledApp
import com.renririo.customicon.databinding.ItemListAppBinding
import com.renririo.customicon.extensions.views.loadImagePackage
import com.priberio.mytools.tools.setSingleClick
import java.util.Locale

/**
 * mAppList holds every app from setList. mShownAppList holds the rows on screen, which the filter
 * narrows.
 */
class SelectAppAdapter(
    val listener: ((InstalledApp) -> Unit)?
) : RecyclerView.Adapter<SelectAppAdapter.ViewHolder>(), Filterable {
    private var mAppList: MutableList<InstalledApp> = mutableListOf()
    private var mShownAppList: MutableList<InstalledApp> = mutableListOf()

    fun setList(list: List<InstalledApp>) {
        mAppList.clear()
        mShownAppList.clear()
        mAppList.addAll(list)
        mShownAppList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The count follows the displayed list, so it shrinks after filtering.
     */
    override fun getItemCount(): Int = mShownAppList.size

    override fun getFilter(): Filter = searchFilter

    private val searchFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Runs on a background thread, so the shown list is left to publishResults.
            val filterResults = FilterResults()
            try {
                // An empty constraint shows all apps. Otherwise names are kept that contain the
                // constraint, ignoring case under the default locale, so "cam" keeps "Camera". The
                // order of mAppList is preserved. Either way the result is a list of its own, so
                // setList never fills one list twice.
                filterResults.values = if (constraint.toString().isEmpty()) {
                    this@SelectAppAdapter.mAppList.toMutableList()
                } else {
                    val mFilteredList: MutableList<InstalledApp> = mutableListOf()
                    mAppList.forEach {
                        if (it.name.lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                        ) {
                            mFilteredList.add(it)
                        }
                    }
                    mFilteredList
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Null results fall back to the full list.
            @Suppress("UNCHECKED_CAST")
            this@SelectAppAdapter.mShownAppList =
                if (results.values == null) this@SelectAppAdapter.mAppList.toMutableList() else results.values as MutableList<InstalledApp>
            this@SelectAppAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mShownAppList.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }

    inner class ViewHolder(itemView: ItemListAppBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemListAppBinding = itemView

        fun onBind(item: InstalledApp) {
            // Bind failures are only logged, so a row may stay partly filled.
            try {
                // The icon is requested by a "pkgName:"-prefixed string, not by the bare package
                // name.
                binding.ivIcon.loadImagePackage("pkgName:${item.pkgName}")
                binding.tvName.text = item.name
                itemView.setSingleClick {
                    listener?.invoke(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
