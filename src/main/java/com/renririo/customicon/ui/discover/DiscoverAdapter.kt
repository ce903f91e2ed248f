/*
 * Shows a vertical discover screen in which each row is a horizontal section or a native ad, built
 * from a mixed list of model objects. submitList replaces the backing list, getItemViewType maps
 * each object's class to a view type constant, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the object back to that holder's model. Each section holder creates a
 * fresh inner adapter on every bind and routes taps from it to one of the four host-set callbacks.
 * The class-to-type, type-to-holder and holder-to-model mappings must stay aligned, or creation
 * throws or the bind cast fails.
 */
package com.renririo.customicon.ui.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.model.ads.NativeViewModel
import com.renririo.customicon.data.model.discover.ListNewestModel
import com.renririo.customicon.data.model.discover.ListOwnerModel
import com.renririo.customicon.data.model.discover.ListThemeModel
import com.renririo.customicon.data.model.discover.ListTopDownloadModel
import com.renririo.customicon.data.model.discover.ListTrendingModel
import com.renririo.customicon.databinding.ItemDiscoverBinding
import com.renririo.customicon.databinding.ItemNativeViewHolderBinding
import com.renririo.customicon.ui.adapter.NativeViewHolder
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick

class DiscoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds objects of mixed types; anything that is not one of the six model classes makes
     * getItemViewType throw for that position.
     */
    private val listData = ArrayList<Any>()
    /**
     * All four callbacks are nullable and called with ?.invoke, so taps do nothing until the host
     * sets them. onClickSeeAll gets a sort constant, onClickCallback a section constant plus the
     * inner adapter's value, onMoreFragment a section constant, and onClickTrending the string the
     * trending adapter reports.
     */
    var onClickSeeAll: ((Int) -> Unit)? = null
    var onClickCallback: ((Int, Int) -> Unit)? = null
    var onMoreFragment: ((Int) -> Unit)? = null
    var onClickTrending: ((String) -> Unit)? = null

    /**
     * The new elements are copied into the adapter's own list, so later changes to newData's size
     * or order do not reach the adapter. An empty list clears the screen, and notifyDataSetChanged
     * rebinds every row without diffing or animation.
     */
    fun submitList(newData: ArrayList<Any>) {
        listData.clear()
        listData.addAll(newData)
        notifyDataSetChanged()
    }

    // View types: 0 trending, 1 top download, 2 newest, 3 owner, 4 theme, 6 native ad
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All five section types inflate the same ItemDiscoverBinding layout and differ only in
        // how their holder binds it; only the native ad row uses another layout.
        return when (viewType) {
            Constant.ITEM_TRENDING -> {
                val binding = ItemDiscoverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TrendingViewHolder(binding)
            }

            Constant.ITEM_NEWEST -> {
                val binding = ItemDiscoverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewestViewHolder(binding)
            }

            Constant.ITEM_OWNER -> {
                val binding = ItemDiscoverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OwnerViewHolder(binding)
            }

            Constant.ITEM_THEME -> {
                val binding = ItemDiscoverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ThemeViewHolder(binding)
            }

            Constant.ITEM_TOP_DOWNLOAD -> {
                val binding = ItemDiscoverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TopDownloadViewHolder(binding)
            }

            Constant.ITEM_NATIVE -> {
                val binding = ItemNativeViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NativeViewHolder(binding)
            }

            else -> {
                // getItemViewType returns only the six constants matched here, so this branch is
                // reached only if a new constant is returned there without a case here.
                throw IllegalArgumentException("throw view type valid")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips an out-of-range position silently, but the cast is chosen by the holder
        // type, so an object that does not match its holder's model throws ClassCastException.
        listData.getOrNull(position)?.let {
            // There is no else branch, so a holder of any other class is left unbound.
            when (holder) {
                is TrendingViewHolder -> holder.bind(it as ListTrendingModel)
                is TopDownloadViewHolder -> holder.bind(it as ListTopDownloadModel)
                is NewestViewHolder -> holder.bind(it as ListNewestModel)
                is OwnerViewHolder -> holder.bind(it as ListOwnerModel)
                is ThemeViewHolder -> holder.bind(it as ListThemeModel)
                is NativeViewHolder -> holder.bind(it as NativeViewModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this indexes directly, so an out-of-range position throws
        // instead of being skipped. The first matching is-check wins.
        return when (listData[position]) {
            is ListTrendingModel -> Constant.ITEM_TRENDING
            is ListNewestModel -> Constant.ITEM_NEWEST
            is ListOwnerModel -> Constant.ITEM_OWNER
            is ListThemeModel -> Constant.ITEM_THEME
            is ListTopDownloadModel -> Constant.ITEM_TOP_DOWNLOAD
            is NativeViewModel -> Constant.ITEM_NATIVE
            else -> {
                throw IllegalArgumentException("throw view type valid")
            }
        }
    }

    inner class TrendingViewHolder(
        val binding: ItemDiscoverBinding
    ) : BaseViewHolder<ListTrendingModel>(binding.root) {
        override fun bind(item: ListTrendingModel) {
            // Trending hides both the icon and the see-all link, so this row offers no full-list
            // action.
            binding.imvTrending.gone()
            binding.tvSeeAll.gone()
            binding.tvTitle.text = itemView.context.getString(R.string.trending)
            // A new inner adapter is made on every bind, so the inner row's contents and scroll
            // state are rebuilt whenever this holder is rebound.
            val itemBannerAdapter = ItemTrendingOwnerThemeAdapter()
            itemBannerAdapter.setViewOnClickCallback {
                onClickTrending?.invoke(it)
            }
            binding.rcvTrending.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = itemBannerAdapter
                // The inner RecyclerView survives across rebinds of a recycled holder, so without
                // this check every bind would add another decorator and the spacing would stack.
                if (this.itemDecorationCount == 0) {
                    val spaceItemDecorator = SpaceItemDecorator(0, 10, 10, 10)
                    this.addItemDecoration(spaceItemDecorator)
                }
            }

            // Data is submitted after the adapter is attached, so the inner row fills at once.
            itemBannerAdapter.submitList(item.banner)
        }
    }

    inner class TopDownloadViewHolder(
        val binding: ItemDiscoverBinding
    ) : BaseViewHolder<ListTopDownloadModel>(binding.root) {
        override fun bind(item: ListTopDownloadModel) {
            // Unlike the trending row, tvSeeAll is not hidden here, so the link stays as the
            // layout defines it.
            binding.imvTrending.gone()
            binding.tvTitle.text = itemView.context.getString(R.string.top_download)
            binding.tvSeeAll.setSingleClick {
                // The sort of this section's full list.
                onClickSeeAll?.invoke(Constant.SORT_TOP_DOWNLOAD)
            }
            val itemDownloadNewestAdapter = ItemDownloadNewestAdapter()
            itemDownloadNewestAdapter.setViewOnClickCallback {
                // The first argument identifies the section, and the second is the value the
                // inner adapter reports for the tapped item.
                onClickCallback?.invoke(Constant.ITEM_TOP_DOWNLOAD, it)
            }
            binding.rcvTrending.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = itemDownloadNewestAdapter
                if (this.itemDecorationCount == 0) {
                    val spaceItemDecorator = SpaceItemDecorator(0, 10, 10, 10)
                    this.addItemDecoration(spaceItemDecorator)
                }
            }
            // The top list fills the row; taps report through onClickCallback with
            // ITEM_TOP_DOWNLOAD as the section.
            itemDownloadNewestAdapter.submitList(item.top)
        }
    }

    inner class NewestViewHolder(
        val binding: ItemDiscoverBinding
    ) : BaseViewHolder<ListNewestModel>(binding.root) {
        /**
         * Binds the same way as the top download row, but with SORT_NEWEST for see-all,
         * ITEM_NEWEST for taps and the newest list as data.
         */
        override fun bind(item: ListNewestModel) {
            binding.imvTrending.gone()
            binding.tvTitle.text = itemView.context.getString(R.string.top_new)
            binding.tvSeeAll.setSingleClick {
                onClickSeeAll?.invoke(Constant.SORT_NEWEST)
            }
            val itemDownloadNewestAdapter = ItemDownloadNewestAdapter()
            itemDownloadNewestAdapter.setViewOnClickCallback {
                onClickCallback?.invoke(Constant.ITEM_NEWEST, it)
            }
            binding.rcvTrending.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = itemDownloadNewestAdapter
                if (this.itemDecorationCount == 0) {
                    val spaceItemDecorator = SpaceItemDecorator(0, 10, 10, 10)
                    this.addItemDecoration(spaceItemDecorator)
                }
            }
            itemDownloadNewestAdapter.submitList(item.newest)
        }
    }

    inner class OwnerViewHolder(
        val binding: ItemDiscoverBinding
    ) : BaseViewHolder<ListOwnerModel>(binding.root) {
        override fun bind(item: ListOwnerModel) {
            // Owner and theme rows hide see-all but leave imvTrending as the layout sets it,
            // unlike the three rows above that hide it.
            binding.tvSeeAll.gone()
            binding.tvTitle.text = itemView.context.getString(R.string.create_your_own_icons)
            val itemBannerAdapter = ItemBannerAdapter()
            itemBannerAdapter.setViewOnClickCallback {
                // The tapped item is ignored, so every card in this row invokes onMoreFragment
                // with ITEM_OWNER. The theme row does the same with ITEM_THEME.
                onMoreFragment?.invoke(Constant.ITEM_OWNER)
            }
            // No SpaceItemDecorator is added here or in the theme row, so these cards get no
            // spacing from it.
            binding.rcvTrending.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvTrending.adapter = itemBannerAdapter

            // The owner list is submitted after the adapter is attached; every card in it opens
            // the same onMoreFragment target.
            itemBannerAdapter.submitList(item.owner)
        }
    }

    inner class ThemeViewHolder(
        val binding: ItemDiscoverBinding
    ) : BaseViewHolder<ListThemeModel>(binding.root) {
        /**
         * Mirrors the owner row with the explore-themes title, ITEM_THEME for taps and the theme
         * list as data.
         */
        override fun bind(item: ListThemeModel) {
            binding.tvSeeAll.gone()
            binding.tvTitle.text = itemView.context.getString(R.string.explore_many_themes)
            val itemBannerAdapter = ItemBannerAdapter()
            itemBannerAdapter.setViewOnClickCallback {
                onMoreFragment?.invoke(Constant.ITEM_THEME)
            }
            binding.rcvTrending.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = itemBannerAdapter
            }
            itemBannerAdapter.submitList(item.theme)
        }
    }
}
