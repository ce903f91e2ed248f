/*
 * Drives an editor panel for building a custom icon as a fixed list of nine rows, each a small
 * control group: background colour or photo, text entry, font, emoji, text colour, text size,
 * shape, border, and an icon library with category tabs. Each row's view holder connects its
 * widgets to one of the callbacks passed to the adapter. The adapter therefore stores almost no
 * editing state and leaves the result to its owner. Only two pieces of state live here: a pending
 * emoji, and the library's tab entries and gallery adapter. The emoji goes from the emoji row to
 * the text row through setEmoji and a targeted rebind of position 1. The library state is filled
 * by setData and setDataIcon and read when position 8 binds. Positions map to view types through
 * getItemViewType, onCreateViewHolder builds the holder for a type, and onBindViewHolder
 * dispatches on the holder's class.
 */
package com.renririo.customicon.ui.custom

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renririo.customicon.R
import com.renririo.customicon.data.local.IconCustom
import com.renririo.customicon.databinding.LayoutFontSizeBinding
import com.renririo.customicon.databinding.LayoutIconBackgroundBinding
import com.renririo.customicon.databinding.LayoutLibraryCustomIconBinding
import com.renririo.customicon.databinding.LayoutTextHolderBinding
import com.renririo.customicon.databinding.LayoutViewHolderRecyclerviewBinding
import com.renririo.customicon.extensions.input
import com.renririo.customicon.ui.custom.adapter.ColorAdapter
import com.renririo.customicon.ui.custom.adapter.EmojiAdapter
import com.renririo.customicon.ui.custom.adapter.FontAdapter
import com.renririo.customicon.ui.custom.adapter.IconGalleyAdapter
import com.renririo.customicon.ui.custom.adapter.ImageBorderAdapter
import com.renririo.customicon.ui.custom.adapter.ImageShapeAdapter
import com.google.android.material.tabs.TabLayout
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.hideKeyboard
import com.priberio.mytools.tools.setMultiLineCapSentencesAndDoneAction
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

/**
 * Each constructor callback receives one kind of edit from one row. For example, onFontSize gets
 * the seek bar's progress plus 10, and onTabLayout gets the selected library tab's folder tag as
 * text.
 */
class CustomIconAdapter(
    val onColorBg: (String) -> Unit,
    val onPickPhoto: () -> Unit,
    val onTextChanged: (String) -> Unit,
    val onFontClicked: (Typeface) -> Unit,
    val onColorClicked: (String) -> Unit,
    val onFontSize: (Int) -> Unit,
    val onShapeImage: (String) -> Unit,
    val onBorderImage: (Int) -> Unit,
    val onClickAdd: () -> Unit,
    val onTabLayout: (String) -> Unit,
    val onLibraryPath: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emoji waiting to be inserted into the text field. It is set by setEmoji and consumed and
     * reset to null by TextViewHolder.onBind, so each pick is inserted at most once.
     */
    private var emoji: String? = null

    /**
     * Entries for the library tabs. The adapter keeps its own list, so the tabs change only when
     * setData is called again and position 8 is rebound.
     */
    private var listTabLayout = mutableListOf<IconCustom>()

    /**
     * Position 1 is the text row (view type 2), so this rebind makes TextViewHolder insert the
     * stored emoji. The payload 0 is not read, because only the two-argument onBindViewHolder is
     * overridden and RecyclerView's default payload overload forwards to it.
     */
    internal fun setEmoji(data: String?) {
        emoji = data
        notifyItemChanged(1, 0)
    }

    /**
     * Replaces the tab entries and rebinds position 8, the library row, whose holder rebuilds
     * every tab from this list. An empty list leaves the tab strip with no tabs.
     */
    fun setData(data: List<IconCustom>){
        listTabLayout.clear()
        listTabLayout.addAll(data)
        notifyItemChanged(8, 0)
    }

    /**
     * Gallery adapter shared by the library grid. Whichever of setDataIcon or
     * LibraryViewHolder.onBind runs first creates it. It is never reset afterwards, so icons set
     * earlier stay attached across rebinds.
     */
    private var iconGalleyAdapter : IconGalleyAdapter? = null

    /**
     * Creating the adapter here too lets icon paths arrive before the library row has ever been
     * bound, and the same instance is attached when it binds. No notify call is made on this outer
     * adapter, so refreshing the grid is left to IconGalleyAdapter.set.
     */
    fun setDataIcon(newData: List<String>) {
        if (iconGalleyAdapter == null) {
            iconGalleyAdapter =
                IconGalleyAdapter {
                    onLibraryPath.invoke(it)
                }
        }
        iconGalleyAdapter?.set(newData)
    }


    /**
     * Five view types (0, 3, 4, 7, 8) share the same title-plus-list layout and differ only in the
     * holder that binds it. Any type not listed here throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    LayoutViewHolderRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TextColorViewHolder(binding)
            }

            1 -> {
                val binding =
                    LayoutIconBackgroundBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                IconBackgroundViewHolder(binding)
            }

            2 -> {
                val binding =
                    LayoutTextHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TextViewHolder(binding)
            }

            3 -> {
                val binding =
                    LayoutViewHolderRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FontStyleViewHolder(binding)
            }

            4 -> {
                val binding =
                    LayoutViewHolderRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                EmojiViewHolder(binding)
            }


            6 -> {
                val binding =
                    LayoutFontSizeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TextSizeViewHolder(binding)
            }

            7 -> {
                val binding =
                    LayoutViewHolderRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ShapeViewHolder(binding)
            }

            8 -> {
                val binding =
                    LayoutViewHolderRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BorderViewHolder(binding)
            }

            9 -> {
                val binding =
                    LayoutLibraryCustomIconBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                LibraryViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatch is by holder class, not by position, so getItemViewType alone decides which row
     * appears where. Each holder reads the adapter's callbacks and state itself, and the position
     * argument is unused.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IconBackgroundViewHolder -> {
                holder.onBind()
            }

            is TextViewHolder -> {
                holder.onBind()
            }

            is FontStyleViewHolder -> {
                holder.onBind()
            }

            is EmojiViewHolder -> {
                holder.onBind()
            }

            is TextColorViewHolder -> {
                holder.onBind()
            }

            is TextSizeViewHolder -> {
                holder.onBind()
            }

            is ShapeViewHolder -> {
                holder.onBind()
            }

            is BorderViewHolder -> {
                holder.onBind()
            }
            is LibraryViewHolder -> {
                holder.onBind()
            }
        }
    }

    /**
     * Fixes the row order. For example, position 4 yields type 0, the text colour row, and
     * position 8 yields type 9, the library. Positions outside 0 to 8 throw, which matches the
     * count of 9 below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                1
            }

            1 -> {
                2
            }

            2 -> {
                3
            }

            3 -> {
                4
            }

            4 -> {
                0
            }

            5 -> {
                6
            }

            6 -> {
                7
            }

            7 -> {
                8
            }

            8 -> {
                9
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Must stay equal to the number of positions handled by getItemViewType.
     */
    override fun getItemCount(): Int = 9

    /**
     * Two-tab row: the colour tab shows the colour list, and the image tab hides it and asks the
     * owner for a photo.
     */
    private inner class IconBackgroundViewHolder(val binding: LayoutIconBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * onBind does not restyle the tabs, so a rebind keeps whatever styling the last click
         * applied to these views.
         */
        fun onBind() {
            val colorSelect =
                ContextCompat.getColor(binding.root.context, R.color.color_main)
            val colorUnselect =
                ContextCompat.getColor(binding.root.context, R.color.gray_1)

            binding.tabColor.setSingleClick {
                binding.textTheme.setTextColor(colorSelect)
                binding.imvTheme.setImageResource(R.drawable.ic_color_select)
                binding.textIcon.setTextColor(colorUnselect)
                binding.imvIcon.setImageResource(R.drawable.ic_add_image_unselect)
                binding.tabColor.setBackgroundResource(R.drawable.bg_select_tab)
                binding.tabImage.setBackgroundResource(R.drawable.bg_unselect_tab)
                binding.rcvColorBackground.visible()
            }

            binding.tabImage.setSingleClick {
                binding.textTheme.setTextColor(colorUnselect)
                binding.imvTheme.setImageResource(R.drawable.ic_color_unselect)
                binding.textIcon.setTextColor(colorSelect)
                binding.imvIcon.setImageResource(R.drawable.ic_add_image_select)
                binding.tabImage.setBackgroundResource(R.drawable.bg_select_tab)
                binding.tabColor.setBackgroundResource(R.drawable.bg_unselect_tab)
                // Picking the photo is left entirely to the owner; this row only signals the
                // request before hiding the colour list.
                onPickPhoto.invoke()
                binding.rcvColorBackground.gone()
            }

            // A fresh ColorAdapter is built on every bind, and picking a colour sends its string
            // to onColorBg.
            val adapter = ColorAdapter(binding.root.context) {
                onColorBg.invoke(it)
            }
            // Holders are rebound and item decorations accumulate, so the spacing is added only on
            // the first bind of this list.
            if (binding.rcvColorBackground.itemDecorationCount == 0) {
                binding.rcvColorBackground.addItemDecoration(SpaceItemDecorator(5, 0, 5, 0))
            }
            binding.rcvColorBackground.adapter = adapter
        }
    }

    /**
     * Border picks report the Int that the border adapter supplies as resourceId. Unlike the
     * colour, emoji and font rows, no spacing decoration is added to this list.
     */
    private inner class BorderViewHolder(val binding: LayoutViewHolderRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textView.text = binding.root.context.getString(R.string.border)
            val adapter = ImageBorderAdapter { resourceId ->
                onBorderImage.invoke(resourceId)
            }
            binding.rcvView.adapter = adapter
        }
    }

    /**
     * Shape picks report a String to onShapeImage, and the adapter is rebuilt on every bind.
     */
    private inner class ShapeViewHolder(val binding: LayoutViewHolderRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textView.text = binding.root.context.getString(R.string.shape)
            val adapter = ImageShapeAdapter(binding.root.context) {
                onShapeImage.invoke(it)
            }
            binding.rcvView.adapter = adapter
        }
    }

    private inner class TextSizeViewHolder(val binding: LayoutFontSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            // setOnSeekBarChangeListener replaces the previous listener, so rebinding does not
            // double the reports.
            binding.seekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The reported size is offset by 10, so progress 0 gives 10 and progress 30
                    // gives 40. fromUser is ignored, so progress set from code is reported too.
                    onFontSize.invoke(progress + 10)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
    }

    /**
     * Uses the same layout as the font, emoji, shape and border rows. Colour picks here go to
     * onColorClicked, separate from the background row's onColorBg.
     */
    private inner class TextColorViewHolder(val binding: LayoutViewHolderRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textView.text = binding.root.context.getString(R.string.text_color)
            val adapter = ColorAdapter(binding.root.context) {
                onColorClicked.invoke(it)
            }
            if (binding.rcvView.itemDecorationCount == 0) {
                binding.rcvView.addItemDecoration(SpaceItemDecorator(5, 0, 5, 0))
            }
            binding.rcvView.adapter = adapter

        }
    }

    private inner class EmojiViewHolder(val binding: LayoutViewHolderRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textView.text = binding.root.context.getString(R.string.emoji)
            // An emoji pick does not reach the owner directly. setEmoji stores it and rebinds the
            // text row, which inserts it, and any resulting text change is reported through
            // onTextChanged.
            val adapter = EmojiAdapter {
                setEmoji(it)
            }
            if (binding.rcvView.itemDecorationCount == 0){
                binding.rcvView.addItemDecoration(SpaceItemDecorator(5,0,5,0))
            }
            binding.rcvView.adapter = adapter
        }
    }

    /**
     * Font picks pass a Typeface straight to onFontClicked. As in the other list rows, the spacing
     * decoration is added only once per list.
     */
    private inner class FontStyleViewHolder(val binding: LayoutViewHolderRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textView.text = binding.root.context.getString(R.string.font_style)
            val adapter = FontAdapter(binding.root.context) {
                onFontClicked.invoke(it)
            }
            if (binding.rcvView.itemDecorationCount == 0) {
                binding.rcvView.addItemDecoration(SpaceItemDecorator(5, 0, 5, 0))
            }

            binding.rcvView.adapter = adapter
        }
    }

    /**
     * Rebuilds the library row from adapter state on each bind: the tabs from listTabLayout and
     * the grid from the shared iconGalleyAdapter.
     */
    private inner class LibraryViewHolder(val binding: LayoutLibraryCustomIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.textView.text = binding.root.context.getString(R.string.library)

            binding.btnAdd.setSingleClick {
                onClickAdd()
            }
            // Clearing first keeps a rebind from appending a second set of tabs.
            binding.tabMenu.removeAllTabs()
            listTabLayout.forEach { icon ->
                val tab = binding.tabMenu.newTab()
                // Tab icons load asynchronously. A tab is added without an icon and gets one only
                // when Glide delivers it. Nothing happens when the load is cleared, so the last
                // icon stays.
                Glide.with(binding.root.context).asDrawable().load(icon.imagePath).into(object :
                    CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        tab.icon = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
                // The folder name stored in the tag is what onTabLayout later receives.
                tab.tag = icon.nameFolder
                // TabLayout selects the first tab added to an empty strip. Because the new
                // listener is registered after this loop, that selection reaches only a listener
                // still attached from an earlier bind.
                binding.tabMenu.addTab(tab)
            }

            // The listener of the previous bind goes, so each selection calls onTabLayout once.
            binding.tabMenu.clearOnTabSelectedListeners()
            binding.tabMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // toString on the nullable tag yields the text "null" when the tab or its tag
                    // is null, so the callback always gets a non-null String.
                    onTabLayout.invoke(tab?.tag.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

            // Same lazy creation as in setDataIcon, so the grid has an adapter even if no icon
            // paths have arrived yet.
            if (iconGalleyAdapter == null) {
                iconGalleyAdapter =
                    IconGalleyAdapter {
                        onLibraryPath.invoke(it)
                    }
            }
            // A new five-column GridLayoutManager replaces the old one on each bind.
            binding.rcvIconPack.layoutManager = GridLayoutManager(binding.root.context, 5)
            binding.rcvIconPack.adapter = iconGalleyAdapter
        }
    }

    /**
     * Text row: reports every edit, inserts a pending emoji, hides the keyboard on Done and clears
     * the field on request.
     */
    private inner class TextViewHolder(val binding: LayoutTextHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so the next bind can remove exactly the watcher this bind added.
         */
        private var textWatcher: TextWatcher? = null
        fun onBind() {
            binding.edtText.setMultiLineCapSentencesAndDoneAction()
            // A picked emoji is inserted once, on the bind that setEmoji asks for.
            if (emoji != null){
                // This runs before the old watcher is removed, so any change that input makes to
                // the text is still reported through the watcher from the previous bind.
                binding.edtText.input(emoji!!, false)
                emoji = null
            }
            // The watcher of the previous bind is replaced, so each edit is reported once.
            binding.edtText.removeTextChangedListener(textWatcher)
            binding.edtText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Inside this object, onTextChanged used as a value resolves to the
                        // adapter's callback property, not this method. It receives the trimmed
                        // text, so "  hi " is reported as "hi".
                        onTextChanged.invoke(s.toString().trim())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }.also { textWatcher = it }
            )
            // Only Done is consumed. Other actions return false so their default handling still
            // runs.
            binding.edtText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // The cast requires the RecyclerView's context to be an Activity; any
                        // other context throws ClassCastException here.
                        val activity =binding.root.context as Activity
                        activity.hideKeyboard(binding.edtText)
                        true
                    }

                    else -> false
                }
            }
            // The owner is told first, then the field is emptied, and that change also passes
            // through the watcher, which reports the trimmed empty text again.
            binding.clearText.setSingleClick {
                onTextChanged.invoke("")
                binding.edtText.setText("")
            }

        }
    }


}
