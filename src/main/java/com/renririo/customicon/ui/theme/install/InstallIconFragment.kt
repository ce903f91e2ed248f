/*
 * Shows the icons of one theme in a list, lets the user tick icons or bind an app to an icon, and
 * installs the ticked ones as home-screen shortcuts one at a time or as a batch. getData asks the
 * activity-scoped IconViewModel for the content; the iconThemeLiveData observer copies each
 * emitted list into listIconData and submits it to the adapter. Adapter callbacks toggle
 * AppIcon.check, and setNumberInstallIcon recounts after each change. Installs load the bitmap
 * with Glide on the IO dispatcher, then call InstallThemeActivity.checkPermissionShortcut on the
 * main thread. Paid content is gated by ChildContent.isFree and DataSave.isVip(), and the lastIcon
 * and icon fields are shared with the activity through its onUpdateShortcutSuccess callback.
 */
package com.renririo.customicon.ui.theme.install

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.theme.AppIcon
import com.renririo.customicon.databinding.LayoutInstallThemeBinding
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.extensions.callback.OnClickIconInstallListener
import com.renririo.customicon.extensions.utils.shareApp
import com.renririo.customicon.ui.theme.InstallThemeActivity
import com.renririo.customicon.ui.theme.adpter.IconInstallAdapter
import com.renririo.customicon.ui.viewmodel.IconViewModel
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.AppDevice
import com.priberio.mytools.tools.gone
import com.renririo.customicon.extensions.utils.logInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class InstallIconFragment : Hilt_InstallIconFragment<LayoutInstallThemeBinding>(),
    OnClickIconInstallListener, CoroutineScope {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * LiveData.
     */
    private val iconViewModel: IconViewModel by activityViewModels()
    private lateinit var binding: LayoutInstallThemeBinding
    lateinit var iconInstallAdapter: IconInstallAdapter
    /**
     * Holds the same AppIcon objects that were submitted to the adapter, so changing check here
     * shows in the list after a notify call.
     */
    private val listIconData = mutableListOf<AppIcon>()
    var selectAppDialogFragment: SelectAppDialogFragment? = null
    /**
     * Stays null if the host activity has no current item; btnSetTheme then does nothing for
     * non-VIP users and onInstallClick does nothing at all.
     */
    private var currentItem: ChildContent? = null
    var icon: Bitmap?=null
    /**
     * Set to true once the bitmap for a single install or for the last icon of a batch is ready;
     * the activity callback set in initView resets it to false when the reported value equals it.
     */
    var lastIcon: Boolean? = null
    private var count = 0

    override fun getViewStubLayoutResource(): Int {
        return R.layout.layout_install_theme
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: LayoutInstallThemeBinding, inflatedView: View, savedInstanceState: Bundle?
    ) {
        // Stored first because every step below reads it; initView must also run before
        // observerData, since the observer calls submitList on the adapter that initView creates.
        this.binding = binding
        initView()
        getData()
        observerData()
        onCallback()
    }

    private fun getData() {
        activity?.let {
            (it as InstallThemeActivity).currentItem()?.let { item ->
                currentItem = item
                // Only an explicit false counts as paid, so a null isFree is treated as free; paid
                // content for a non-VIP user shows imvTheme.
                if (item.isFree == false && !DataSave.isVip()) {
                    binding.imvTheme.visible()
                }
                iconViewModel.getChildContent(item)
            }
        }
        // Requested even when no current item was found.
        iconViewModel.getListAppInstall()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observerData() {
        // Null emissions are ignored; each non-null list replaces listIconData entirely before the
        // count is refreshed.
        iconViewModel.iconThemeLiveData.observe(viewLifecycleOwner) { listData ->
            listData?.let {
                listIconData.clear()
                listIconData.addAll(it)
                setNumberInstallIcon()
                iconInstallAdapter.submitList(it)
            }
        }
    }

    private fun initView() {
        binding.tvNumber.text = String.format(getString(R.string.install_number_icon), count)
        activity?.let {
            iconInstallAdapter = IconInstallAdapter(it, this)
            val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding.rcvTheme.layoutManager = layoutManager
            // The check keeps a single spacing decoration when this runs again on the same
            // RecyclerView, instead of stacking the gaps.
            if (binding.rcvTheme.itemDecorationCount == 0) {
                binding.rcvTheme.addItemDecoration(SpaceItemDecorator(0, 10, 0, 5))
            }
            binding.rcvTheme.adapter = iconInstallAdapter
            if (it is InstallThemeActivity){
                it.onUpdateShortcutSuccess = {value ->
                if (value == lastIcon){
                    lastIcon = false
                }
                }
            }
        }
    }

    private fun onCallback() {
        // VIP users always reach clickInstallAll; others reach it only for free content, while
        // paid content goes to buyProduct.
        binding.btnSetTheme.setSingleClick {
            if (DataSave.isVip()) {
                clickInstallAll()
            } else {
                currentItem?.let {
                    if (it.isFree != false) {
                        clickInstallAll()
                    } else {
                        buyProduct()
                    }
                }
            }
        }
        binding.tvSelect.setSingleClick {
            // The button label doubles as the selection state, so it must be kept in step by
            // setNumberInstallIcon.
            if (binding.tvSelect.text == getString(R.string.select_all)) {
                selectAll()
            } else {
                unSelect()
            }
        }
    }

    /**
     * Only items that already have an app icon get ticked; the refresh and label change run once
     * per item, which ends the same as running once, but an empty list leaves the label unchanged.
     */
    private fun selectAll() {
        for (item in listIconData) {
            if (item.appIcon != null) {
                item.check = true
            }
            setNumberInstallIcon()
            iconInstallAdapter.notifyDataSetChanged()
            binding.tvSelect.text = getText(R.string.un_select)
            binding.tvSelect.setTextColor(Color.RED)
        }
    }

    /**
     * Clears every tick, including those on items without an app icon.
     */
    private fun unSelect() {
        for (item in listIconData) {
            if (item.check) item.check = false
            setNumberInstallIcon()
            iconInstallAdapter.notifyDataSetChanged()
            binding.tvSelect.text = getText(R.string.select_all)
            binding.tvSelect.setTextColor(Color.BLACK)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setNumberInstallIcon() {
        // Recounts from scratch rather than adjusting, so it stays correct after any mix of
        // toggles; for example 3 ticked items give 3 in tvNumber and the un_select label in red.
        count = 0
        for (item in listIconData) {
            if (item.check) count += 1
        }
        binding.tvNumber.text = String.format(getString(R.string.install_number_icon), count)
        if (count == 0) binding.tvSelect.text = getString(R.string.select_all)
        else {
            binding.tvSelect.text = getString(R.string.un_select)
            binding.tvSelect.setTextColor(Color.RED)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(item: AppIcon, position: Int) {
        // An item with no app icon or an empty pkg or icon path cannot be ticked; a click on it
        // just forces check to false.
        if (item.appIcon == null || item.pkg == "" || item.icon == "") {
            item.check = false
        } else {
            item.check = !item.check
        }
        iconInstallAdapter.notifyItemChanged(position, 1)
        setNumberInstallIcon()
    }

    override fun onAddIconClick(item: AppIcon, position: Int) {
        // The callback writes the chosen app into the item and ticks it; it reads
        // selectAppDialogFragment to dismiss, which is already assigned by the time the user can
        // pick.
        selectAppDialogFragment = SelectAppDialogFragment.newInstance { app ->
            item.pkg = app.pkgName
            item.appIcon = app.icon
            item.label = app.name
            item.check = true
            iconInstallAdapter.notifyDataSetChanged()
            setNumberInstallIcon()
            selectAppDialogFragment?.dismiss()
        }
        showBottomSheetDialogFragment(selectAppDialogFragment!!)
    }

    override fun onInstallClick(item: AppIcon) {
        activity?.let { fragmentActivity ->
            currentItem?.let { childContent ->
                if (childContent.isFree != false || DataSave.isVip()) {
                    if (item.pkg != "" && item.appIcon != null) {
                        if (item.check) {
                            // On API 26 and above InstallDialog receives three callbacks: one
                            // stores the icon path, label and package in DataSave, one installs
                            // this icon, one shares the app.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                InstallDialog(fragmentActivity, item, {
                                    DataSave.getPath = item.icon
                                    DataSave.getLabel = item.label
                                    DataSave.getPkg = item.pkg
                                }, {
                                    singleIcon(item)
                                }) {
                                    fragmentActivity.shareApp()
                                }.show()
                            } else {
                                singleIcon(item)
                            }
                        } else {
                            fragmentActivity.toast(getString(R.string.please_select_check))
                        }
                    } else {
                        fragmentActivity.toast(getString(R.string.error_create_icon))
                    }
                } else {
                    buyProduct()
                }
            }
        }
    }

    private fun singleIcon(item: AppIcon) {
        // Glide's submit().get() blocks, so the load runs on IO; a failed load is only printed and
        // the user sees nothing.
        launch(Dispatchers.IO) {
            try {
                activity?.let {
                    val bitmap = Glide.with(it).asBitmap().load(item.icon).submit().get()
                    // lastIcon and icon are set before checkPermissionShortcut so the activity
                    // callback can see them.
                    withContext(Dispatchers.Main) {
                        bitmap?.let { bitmapIcon ->
                            lastIcon = true
                            icon = bitmapIcon
                            (activity as? InstallThemeActivity)?.checkPermissionShortcut(
                                item.label, item.pkg, bitmapIcon
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    private fun clickInstallAll() {
        // Items without an app icon may count here, but installMultipleShortcut drops them again.
        val hasCheckedItem = listIconData.any { it.check }
        activity?.let {
            if (hasCheckedItem) {
                installMultipleShortcut(it, listIconData)
            } else {
                it.toast(getString(R.string.please_select_app))
            }
        }
    }

    private fun installMultipleShortcut(activity: FragmentActivity, icons: List<AppIcon>) {
        val ramInGB = AppDevice.getTotalRam()
        // Snapshot of the ticked items taken before launching, so ticks changed during the batch
        // do not alter it; the local count hides the field.
        val checkedIcons: MutableList<AppIcon> = mutableListOf()
        var count = 0
        checkedIcons.clear()
        for (i in 0 until icons.size) {
            if (icons[i].appIcon != null && icons[i].check) {
                checkedIcons.add(icons[i])
            }
        }
        launch(Dispatchers.IO) {
            try {
                for (item in checkedIcons) {
                    count += 1
                    // The whole loop sits in one try, so a single failed load stops every
                    // remaining icon of the batch.
                    val bitmap = Glide.with(activity).asBitmap().load(item.icon).submit().get()
                    bitmap?.let {
                        withContext(Dispatchers.Main) {
                            (activity as? InstallThemeActivity)?.checkPermissionShortcut(item.label,
                                item.pkg,
                                it)
                        }
                        // Only the last icon is kept: with 3 ticked items count reaches 3 on the
                        // third, so icon holds its bitmap.
                        if (count == checkedIcons.size) {
                            lastIcon = true
                            icon = it
                        }
                    }
                    // Wait between shortcut requests; devices with less RAM wait longer
                    when {
                        // The wait also follows the last item; for example a reading of 4.5 takes
                        // the 2000 ms branch, and exactly 5.0 does too, so 3 icons take about 6 s.
                        ramInGB > 5.0 -> {
                            delay(1500)
                        }

                        ramInGB > 4.0 -> {
                            delay(2000)
                        }

                        else -> {
                            delay(2500)
                        }
                    }
                }
            } catch (e: Exception) {
                // Logs only; icons already requested are not rolled back.
                logInstance.e("installMultipleShortcut $e")
            }
        }
    }

    /**
     * The getter reads job on each call, so the later declaration is fine; launch without a
     * dispatcher runs on IO and ends when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    private val job = Job()

    override fun onDestroy() {
        super.onDestroy()
        // Stops the icon loads and the shortcut requests still waiting once the screen is gone.
        job.cancel()
    }

    companion object {
        @JvmStatic
        fun newInstance() = InstallIconFragment()
    }

    /**
     * Uses a new scope that onDestroy does not cancel, so the activity null check guards the work;
     * it hides the imvTheme lock and marks the user VIP in CemAdManager.
     */
    override fun onPurchaseSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                it.toast(getString(R.string.buy_premium_success))
                binding.imvTheme.gone()
                CemAdManager.getInstance(it).setIsVip(true)
            }
        }
    }

    /**
     * Like onPurchaseSuccess, the toast is skipped if the fragment is no longer attached.
     */
    override fun onPurchaseFailed() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.toast(getString(R.string.buy_premium_fail))
        }
    }
}
