/*
 * Builds a text-based launcher icon: the user types text over a shape and border frame, styles it
 * with fonts and colors, picks an installed app, and saves the rendered view as a home-screen
 * shortcut plus a database row. initView wires the toolbar, the shared installed-app list from
 * App.iconViewModel, the font and font-color tabs, the shape lists and a first-launch guide;
 * doWork attaches the tabs and the input, click and save listeners. Adapters and fragments report
 * choices back through the ICallBack, ColorCallBack and ShapeCallBack methods, which update the
 * preview and store the chosen app in data. The companion launch decides whether an interstitial
 * ad is shown before the screen starts.
 */
package com.renririo.customicon.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.api.WifiService
import com.renririo.customicon.data.model.AppInstalled
import com.renririo.customicon.data.model.ColorModel
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.data.model.FontModel
import com.renririo.customicon.data.model.ShapeModel
import com.renririo.customicon.databinding.ActivityTextCustomBinding
import com.renririo.customicon.databinding.ToolbarDetailBinding
import com.renririo.customicon.extensions.createShortcut
import com.renririo.customicon.extensions.ads.interstitial.AdUtils
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.interfaces.ColorCallBack
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.extensions.interfaces.ShapeCallBack
import com.renririo.customicon.extensions.utils.AppUtils
import com.renririo.customicon.extensions.utils.logInstance
import com.renririo.customicon.ui.adapter.AppInstallAdapter
import com.renririo.customicon.ui.adapter.ShapeAdapter
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.base.BaseActivity
import com.renririo.customicon.ui.fragment.FontColorFragment
import com.renririo.customicon.ui.fragment.FontFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener
import top.defaults.colorpicker.ColorPickerPopup
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Serves as the callback target for the app list, the fonts, the color choosers and the shape
 * lists, so every user choice lands in one of its override methods.
 */
class TextCustomActivity : BaseActivity<ActivityTextCustomBinding>(), ICallBack, ColorCallBack,
    ShapeCallBack {
    override fun getLayoutId(): Int {
        return R.layout.activity_text_custom
    }

    /**
     * The app picked in the selection dialog; it stays null until callBackItem receives an
     * AppInstalled, and createShortcutText refuses to save while its icon is null.
     */
    private var data: AppInstalled? = null
    /**
     * Assigned in initView; doWork and the guide steps read it, so they depend on initView having
     * run first.
     */
    lateinit var toolbarBinding: ToolbarDetailBinding
    /**
     * Replaced by a new Dialog on every showSelectApp call; callBackItem dismisses whichever one
     * was created last.
     */
    private var dialog: Dialog? = null
    /**
     * A single adapter reused by every selection dialog, so its loaded list and its current filter
     * carry over between openings.
     */
    private var adapterApp: AppInstallAdapter? = null
    private lateinit var adapter: ViewPagerAdapter
    override fun initView() {
        AppUtils.hideKeyboard(binding.editName)
        toolbarBinding = ToolbarDetailBinding.bind(binding.root)
        toolbarBinding.tvToolBar.setText(R.string.add_text)
        toolbarBinding.imvToolBack.setImageResource(R.drawable.ic_arow_back)
        toolbarBinding.imvSuggest.setImageResource(R.drawable.ic_save_icon)
        toolbarBinding.imvToolBack.setOnClickListener { onBackPressed() }
        // Tapping the placeholder image swaps it for the text field and focuses it, which also
        // brings up the keyboard through the focus listener set in doWork.
        binding.imageIcon.setOnClickListener {
            binding.imageIcon.visibility = View.GONE
            binding.edtAddText.visibility = View.VISIBLE
            binding.edtAddText.requestFocus()
        }
        // Each emission of listApp replaces the adapter data, so the list fills in once the load
        // finishes even if a dialog is already open.
        App.iconViewModel.loadListAppInstalled(this)
        adapterApp = AppInstallAdapter(this, this, 1)
        App.iconViewModel.listApp.observe(this) {
            adapterApp?.setData(it)
        }
        adapter = ViewPagerAdapter(this)
        adapter.addFragment(FontFragment().apply { arguments = Bundle() }, getString(R.string.font))
        adapter.addFragment(FontColorFragment().apply { arguments = Bundle() }, getString(R.string.font_color))
        // Keeping every page off screen leaves both fragments alive, so switching tabs does not
        // rebuild them.
        binding.viewpager.offscreenPageLimit = adapter.itemCount
        binding.viewpager.adapter = adapter
        initRecyclerView()
        // The flag defaults to true and is written false only when step 4 of the guide is
        // dismissed, so the guide runs on every visit until then.
        if (App.dataApp.getBoolean(Const.KEY_OPEN_TEXT_ICON_FIRST, true)) {
            GuideView.Builder(this)
                .setTitle("Step 1")
                .setContentText("Input text your custom icon")
                .setGravity(Gravity.center)
                .setTargetView(binding.constraintEdit)
                .setDismissType(DismissType.outside)
                .setGuideListener(object : GuideListener {
                    override fun onDismiss(view: View?) {
                        nextSuggestion()
                    }
                })
                .build()
                .show()

        }
    }

    private fun initRecyclerView() {
        val shapeAdapter = ShapeAdapter(this, Const.listShapeId, this, 0)
        binding.rcvShape.adapter = shapeAdapter
        val borderAdapter = ShapeAdapter(this, Const.listBorderId, this, 1)
        binding.rcvBorder.adapter = borderAdapter
    }

    /**
     * Each step is built inside the previous step's onDismiss, so they appear strictly in order;
     * leaving the screen partway leaves the flag true and the guide restarts from step 1 next
     * time.
     */
    private fun nextSuggestion() {
        GuideView.Builder(this)
            .setTitle("Step 2")
            .setContentText("Click open chose app custom")
            .setGravity(Gravity.center)
            .setTargetView(binding.imvAdd)
            .setDismissType(DismissType.outside)
            .setGuideListener(object : GuideListener {
                override fun onDismiss(view: View?) {
                    GuideView.Builder(this@TextCustomActivity)
                        .setTitle("Step 3")
                        .setContentText("Custom icon")
                        .setGravity(Gravity.center)
                        .setTargetView(binding.nestedScroll)
                        .setDismissType(DismissType.outside)
                        .setGuideListener(object : GuideListener {
                            override fun onDismiss(view: View?) {
                                    GuideView.Builder(this@TextCustomActivity)
                                        .setTitle("Step 4")
                                        .setContentText("Click to create icon your custom")
                                        .setGravity(Gravity.center)
                                        .setTargetView(toolbarBinding.imvSuggest)
                                        .setDismissType(DismissType.outside)
                                        .setGuideListener(object : GuideListener {
                                            override fun onDismiss(view: View?) {
                                                Toast.makeText(this@TextCustomActivity, "Good luck", Toast.LENGTH_LONG).show()
                                                App.dataApp.putBoolean(Const.KEY_OPEN_TEXT_ICON_FIRST, false)
                                            }

                                        })
                                        .build()
                                        .show()
                            }
                        })
                        .build()
                        .show()
                }
            }).build().show()
    }

    override fun doWork() {
        // Tab titles come from adapter.getTitle, so they follow the order in which initView added
        // the font and font-color fragments.
        TabLayoutMediator(binding.tabMenu, binding.viewpager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = adapter.getTitle(position)
                    binding.viewpager.setCurrentItem(tab.position, false)
                }
            }).attach()
        // Keeps the keyboard in step with focus: gaining focus shows it, losing focus hides it.
        binding.edtAddText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) AppUtils.hideKeyboard(binding.edtAddText) else AppUtils.showKeyboard(
                binding.edtAddText
            )

        }

        binding.edtAddText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only changes that begin at index 0 are checked. Typing a space into the empty field
            // gives start 0 and s " ", so the text is cleared and the error toast appears; the
            // setText("") call fires this method again with s "", which does not start with a
            // space, so it does not loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (start == 0) {
                    if (s.toString().startsWith(" ")) {
                        binding.edtAddText.setText("")
                        binding.edtAddText.requestFocus()
                        MotionToast.darkToast(
                            this@TextCustomActivity,
                            "Error",
                            "Please do not enter the first space",
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(
                                this@TextCustomActivity,
                                R.font.helvetica_regular
                            )
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Same keyboard handling as the text field, applied to the name field.
        binding.editName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) AppUtils.hideKeyboard(binding.editName) else AppUtils.showKeyboard(binding.editName)

        }

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same leading-space rule as the text field, applied to the shortcut name.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (start == 0) {
                    if (s.toString().startsWith(" ")) {
                        binding.editName.setText("")
                        binding.editName.requestFocus()
                        MotionToast.darkToast(
                            this@TextCustomActivity,
                            "Error",
                            "Please do not enter the first space",
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(
                                this@TextCustomActivity,
                                R.font.helvetica_regular
                            )
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The add button and the icon card both open the same app selection dialog.
        binding.imvAdd.setOnClickListener {
            showSelectApp()
        }
        toolbarBinding.imvSuggest.setOnClickListener {
            createShortcutText()
        }
        binding.cvEditIcon.setOnClickListener {
            showSelectApp()
        }
    }

    /**
     * Builds a fresh full-screen dialog on each call, inflates dialog_select_app into it and
     * attaches the shared adapterApp; picking an app reaches callBackItem, which closes the
     * dialog.
     */
    private fun showSelectApp() {
        dialog = Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen)
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_app, null, false)
        dialog?.setContentView(view)
        val rv = dialog?.findViewById<RecyclerView?>(R.id.rvSelectapp)
        rv?.adapter = adapterApp
        dialog?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.findViewById<SearchView>(R.id.search)?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke in the search box is passed to the adapter's filter, so the list
            // narrows as the user types.
            override fun onQueryTextChange(newText: String): Boolean {
                adapterApp?.filter?.filter(newText)
                return false
            }
        })
        dialog?.show()
    }

    /**
     * Checks run in order: empty text shows an error; otherwise the name is the trimmed name
     * field, or data?.name when that is blank. With no app chosen and a blank name field,
     * data?.name.toString() yields "null", which is not empty, but data?.icon is null, so the
     * "select app" error is shown.
     */
    private fun createShortcutText() {
        val text = binding.edtAddText.text.toString()
        if (text.isEmpty()) MotionToast.darkToast(
            this,
            "Failed",
            "Input name to enter text",
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(this@TextCustomActivity, R.font.helvetica_regular)
        ) else {
            val label = binding.editName.text.toString().trim()
            var name = ""
            if (label == "") name =
                data?.name.toString() else name = binding.editName.text.toString().trim()
            if (name != "" && data?.icon != null) {
                // The job is kept on the shared view model, and the shortcut and database work run
                // on the IO dispatcher.
                // The text cursor is hidden until the icon is drawn, so that the icon holds none.
                binding.edtAddText.isCursorVisible = false
                App.iconViewModel.job = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The preview container is rendered to a bitmap; if that returns null
                        // nothing is saved and no message is shown.
                        AppUtils.getBitmapFromView(binding.constraintEdit)?.let {
                            // The shortcut is created before the row is inserted, so an exception
                            // from createShortcut also skips the insert; either failure is only
                            // logged.
                            this@TextCustomActivity.createShortcut(
                                data?.pkgName.toString(),
                                it,
                                name
                            )
                            App.getDB().dataMainDao()
                                .insertAll(CreateIconModel(0, it, name, data?.pkgName.toString()))
                        }
                    } catch (e: Exception) {
                        logInstance.e("__________ $e")
                    }
                    // The cursor is restored on the main thread because views may only be changed
                    // there, and this runs whether or not the save succeeded.
                    withContext(Dispatchers.Main) {
                        binding.edtAddText.isCursorVisible = true
                    }
                }
            } else MotionToast.darkToast(
                this,
                "Failed",
                "Please select app to icon",
                MotionToastStyle.ERROR,
                MotionToast.GRAVITY_BOTTOM,
                MotionToast.LONG_DURATION,
                ResourcesCompat.getFont(this@TextCustomActivity, R.font.helvetica_regular)
            )
        }

    }

    /**
     * Handles two item kinds: an AppInstalled sets data, shows that app's icon, uses its name as
     * the name-field hint (matching the fallback name in createShortcutText) and closes the
     * dialog; a FontModel changes the text typeface. Any other item is ignored.
     */
    override fun callBackItem(item: Any) {
        if (item is AppInstalled) {
            data = item
            val icon = packageManager.getApplicationIcon(item.icon)
            Glide.with(this).load(icon).into(binding.imvDefaultIcon)
            binding.editName.hint = item.name
            binding.imvAdd.visibility = View.GONE
            binding.imvDefaultIcon.visibility = View.VISIBLE
            dialog?.dismiss()
        } else if (item is FontModel) {
            binding.edtAddText.typeface = item.typeFace
        }
    }

    /**
     * Type 0 tints the frame image and type 1 colors the text; other types do nothing.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    override fun colorCall(item: ColorModel, type: Int) {
        if (type == 0) {
            binding.imvShapeBorder.setColorFilter(Color.parseColor(item.colorId))
        } else if (type == 1) {
            // The black entry opens the free color picker instead of applying black
            if (item.colorId == "#000000") colorPick() else binding.edtAddText.setTextColor(
                Color.parseColor(
                    item.colorId
                )
            )
        }
    }

    override fun callBack(item: ShapeModel, type: Int) {
        // Any earlier tint is cleared first, so a newly chosen frame starts uncolored until a type
        // 0 color arrives through colorCall.
        binding.imvShapeBorder.colorFilter = null
        // The "none" entry falls back to the plain frame_border drawable and opens no color
        // chooser.
        if (item.resourceId == R.drawable.ic_top_none) {
            binding.imvShapeBorder.setImageResource(R.drawable.frame_border)
        } else {
            // For type 0 the shape color chooser is opened with this activity as its callback,
            // before the new frame drawable is set.
            if (type == 0) AppUtils.showShapeColor(this, this)
            binding.imvShapeBorder.setImageResource(item.resourceId)
        }
    }

    /**
     * Only a confirmed pick changes the text color; cancelling leaves the current color.
     */
    private fun colorPick() {
        ColorPickerPopup.Builder(this)
            .initialColor(Color.RED) // Set initial color
            .enableBrightness(true) // Enable brightness slider or not
            .enableAlpha(true) // Enable alpha slider or not
            .okTitle("Choose")
            .cancelTitle("Cancel")
            .showIndicator(true)
            .showValue(true)
            .build()
            .show(object : ColorPickerPopup.ColorPickerObserver() {
                override fun onColorPicked(color: Int) {
                    binding.edtAddText.setTextColor(color)
                }
            })
    }

    /**
     * Holds the launch path and its launch counter, shared by every caller.
     */
    companion object {
        /**
         * Only a working copy; the persisted KEY_TEXT_COUNT value is reloaded into it on each
         * counted launch.
         */
        private var count = 1
        /**
         * Offline, or with ads removed, the screen opens at once. Otherwise the first launch tries
         * an interstitial, then later launches count up: stored 1 becomes 2 and opens, 2 becomes 3
         * and opens, 3 passes count > 2 and shows an ad that resets the count to 1 on dismissal,
         * so an ad comes on every third counted launch.
         */
        fun launch(context: Context) {
            if (WifiService.instance.isOnline()) {
                if (!PurchaseManager.getInstance().isRemovedAds(context)) {
                    if (App.dataApp.getBoolean(Const.KEY_OPEN_ADS_TEXT_FIRST, true)) {
                        // With no loaded ad, a load is started for later and the screen opens now;
                        // the first-launch flag stays true, so the next call tries the ad again.
                        if (App.interstitialAd != null) {
                            App.isShowSession = false
                            // The activity is started from onAdDismissedFullScreenContent, so the
                            // screen opens after the user closes the ad, or from the failure to show
                            // it. The callback is attached right after show() is requested.
                            App.interstitialAd?.show(context as Activity)
                            App.interstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        // The shown ad object is dropped so it is not shown twice,
                                        // and the first-launch flag is cleared only after a
                                        // completed showing.
                                        App.interstitialAd = null
                                        App.isShowSession = true
                                        App.dataApp.putBoolean(Const.KEY_OPEN_ADS_TEXT_FIRST, false)
                                        context.startActivity(
                                            Intent(
                                                context,
                                                TextCustomActivity::class.java
                                            )
                                        )
                                    }

                                    // Clears the ready flag and the shared reference as soon as
                                    // the ad appears, so no other screen tries to show the same
                                    // ad.
                                    override fun onAdShowedFullScreenContent() {
                                        App.isAdReady = false
                                        App.interstitialAd = null
                                    }

                                    // The screen opens without the ad, and the first-launch ad is
                                    // tried again next time.
                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        App.isShowSession = true
                                        context.startActivity(Intent(context, TextCustomActivity::class.java))
                                    }
                                }
                        } else {
                            // Loading and starting the activity both need the caller to be an
                            // Activity for the cast.
                            AdUtils.load(context as Activity)
                            context.startActivity(Intent(context, TextCustomActivity::class.java))
                        }
                    } else {
                        // Reads the persisted counter, defaulting to 1 when none has been stored
                        // yet.
                        count = App.dataApp.getInt(Const.KEY_TEXT_COUNT, 1)
                        if (count > 2) {
                            if (App.interstitialAd != null) {
                                App.isShowSession = false
                                App.interstitialAd?.show(context as Activity)
                                App.interstitialAd?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            App.interstitialAd = null
                                            App.isShowSession = true
                                            // Resetting to 1 starts a new cycle, so the next two
                                            // launches open without an ad.
                                            App.dataApp.putInt(Const.KEY_TEXT_COUNT, 1)
                                            context.startActivity(
                                                Intent(
                                                    context,
                                                    TextCustomActivity::class.java
                                                )
                                            )
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            App.isAdReady = false
                                            App.interstitialAd = null
                                        }

                                        // If the ad cannot be shown the screen still opens, and
                                        // the counter stays above 2, so the next launch tries
                                        // again.
                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            App.isShowSession = true
                                            context.startActivity(Intent(context, TextCustomActivity::class.java))
                                        }
                                    }
                            } else {
                                // The counter is not reset here, so every following launch tries
                                // an ad until one is loaded and dismissed.
                                AdUtils.load(context as Activity)
                                context.startActivity(
                                    Intent(
                                        context,
                                        TextCustomActivity::class.java
                                    )
                                )
                            }
                        } else {
                            // Increments and stores the counter before opening, so the count
                            // survives restarts of the app.
                            count++
                            App.dataApp.putInt(Const.KEY_TEXT_COUNT, count)
                            context.startActivity(Intent(context, TextCustomActivity::class.java))
                        }
                    }
                } else {
                    // Users who removed ads always go straight to the screen.
                    context.startActivity(Intent(context, TextCustomActivity::class.java))
                }
            } else context.startActivity(Intent(context, TextCustomActivity::class.java))
        }
    }


}
