package com.renririo.customicon.ui.theme.install

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.WidgetDownload
import com.renririo.customicon.data.model.WidgetItem
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.databinding.LayoutInstallThemeBinding
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.splitUrlToName
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.ui.theme.InstallThemeActivity
import com.renririo.customicon.ui.theme.adpter.WidgetInstallAdapter
import com.renririo.customicon.ui.viewmodel.WidgetViewModel
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstallWidgetFragment : Hilt_InstallWidgetFragment<LayoutInstallThemeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): InstallWidgetFragment {
            return InstallWidgetFragment()
        }
    }

    private lateinit var binding: LayoutInstallThemeBinding
    private val widgetViewModel: WidgetViewModel by viewModels()
    private var count = 0
    private lateinit var widgetAdapter: WidgetInstallAdapter
    private val listData = ArrayList<WidgetItem>()
    /**
     * Resolved on first access and kept for the fragment's lifetime. It is null when the host is
     * not an InstallThemeActivity, and then the list stays empty and the set button does nothing
     * for non-VIP users.
     */
    private val currentItem: ChildContent? by lazy {
        (activity as? InstallThemeActivity)?.currentItem()
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: LayoutInstallThemeBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        this.binding = binding
        // Order matters: initView creates widgetAdapter, which getData uses through submitList.
        // The count is set only after listData is filled.
        initView()
        getData()
        setNumberInstallWidget()
        onCallback()
    }

    private fun onCallback() {
        // The label text also serves as the toggle state. The click handler compares against this
        // exact string, so it must be set before any click.
        binding.tvSelect.text = getString(R.string.select_all)

        binding.tvSelect.setSingleClick {
            if (binding.tvSelect.text == getString(R.string.select_all)) {
                selectWidget()
            } else {
                unSelectWidget()
            }
        }

        binding.btnSetTheme.setSingleClick {
            // VIP users and free items apply directly. Only an explicit isFree == false goes to
            // purchase, so a null isFree is treated as free here.
            if (DataSave.isVip()) {
                setWidget()
            } else {
                currentItem?.let {
                    if (it.isFree == false) {
                        buyProduct()
                    } else {
                        setWidget()
                    }
                }

            }

        }

    }

    private fun initView() {
        activity?.let {
            // idx selects the section in listData and position the widget inside it. Each tap
            // flips that one flag, redraws only that cell, then recounts.
            widgetAdapter = WidgetInstallAdapter { widget, idx, position ->
                val widgetItem = listData[idx].widgets[position]
                if (widgetItem.check) {
                    widgetItem.check = false
                    widgetAdapter.notifyItem(idx, position)
                } else {
                    widgetItem.check = true
                    widgetAdapter.notifyItem(idx, position)
                }
                setNumberInstallWidget()
            }
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.rcvTheme.layoutManager = layoutManager
            binding.rcvTheme.adapter = widgetAdapter
        }
    }

    private fun getData() {
        currentItem?.let { data ->
            if (!data.listWidget.isNullOrEmpty()) {
                // The list is replaced only when the item has widgets. Otherwise it keeps its
                // earlier contents, which are empty on first load.
                listData.clear()
                data.listWidget?.forEach {
                    listData.add(it)
                }
            }
            widgetAdapter.submitList(listData)
            // The lock image is hidden for free items, VIP users, or items already recorded in
            // dataMainDao by title and _id. Unlike the button, a null isFree shows the lock here.
            if (data.isFree == true || DataSave.isVip()) {
                binding.imvTheme.gone()
            } else {
                if (App.DB.dataMainDao().isExist(data.title.toString(), data._id)) {
                    binding.imvTheme.gone()
                } else {
                    binding.imvTheme.visible()
                }

            }
        }

    }

    /**
     * Checks every widget in every section. It then flips the label to un_select so the next tap
     * clears them all.
     */
    private fun selectWidget() {
        for (widget in listData) {
            widget.widgets.forEach { theme ->
                theme.check = true
            }
        }
        setNumberInstallWidget()
        binding.tvSelect.text = getText(R.string.un_select)
        binding.tvSelect.setTextColor(Color.RED)
        widgetAdapter.notifyAllItem()
    }

    private fun unSelectWidget() {
        for (widget in listData) {
            widget.widgets.forEach { theme ->
                theme.check = false
            }
        }
        setNumberInstallWidget()
        binding.tvSelect.text = getText(R.string.select_all)
        binding.tvSelect.setTextColor(Color.BLACK)
        widgetAdapter.notifyAllItem()
    }

    /**
     * Recomputed from scratch on every call. For example, 2 checked small and 1 checked medium
     * widget show 3.
     */
    private fun setNumberInstallWidget() {
        count = 0
        for (child in listData) {
            for (w in child.widgets) {
                if (w.check) count++
            }
        }
        binding.tvNumber.text = String.format(getString(R.string.install_number_widget), count)
    }

    /**
     * Checked widgets are split per size: files already present go to a name list, and missing
     * ones are queued for download. Only sections named widget_small, widget_medium and widget_big
     * are read, and unchecked widgets are skipped.
     */
    private fun setWidget() {
        val fileDownloadList = ArrayList<WidgetDownload>()
        fileDownloadList.clear()

        //S
        val sizeSmallWidget = listData.find { it.nameCat == "widget_small" }
        val arrayNameSmallWidgets = arrayListOf<String>()
        arrayNameSmallWidgets.clear()
        sizeSmallWidget?.widgets?.forEach { w ->
            if (w.check && FileDownUtils.isWidgetExists(currentItem!!, w.name, sizeSmallWidget)) {
                FileDownUtils.getWidgetByName(currentItem!!, w, sizeSmallWidget)
                    .let { arrayNameSmallWidgets.add(it) }
            } else {
                if (w.check && !FileDownUtils.isWidgetExists(currentItem!!, w.name, sizeSmallWidget)) {
                    // The download is stored under the item's folder and category. Its file name
                    // is taken from the URL.
                    fileDownloadList.add(
                        WidgetDownload(
                            currentItem?.folder!!,
                            sizeSmallWidget.nameCat,
                            w.url,
                            w.url.splitUrlToName()
                        )
                    )
                }
            }
        }

        //M
        val sizeMediumWidget = listData.find { it.nameCat == "widget_medium" }
        val arrayNameMediumWidgets = arrayListOf<String>()
        arrayNameMediumWidgets.clear()
        sizeMediumWidget?.widgets?.forEach { w ->
            if (w.check && FileDownUtils.isWidgetExists(currentItem!!, w.name, sizeMediumWidget)) {
                FileDownUtils.getWidgetByName(currentItem!!, w, sizeMediumWidget)
                    .let { arrayNameMediumWidgets.add(it) }
            } else {
                if (w.check && !FileDownUtils.isWidgetExists(
                        currentItem!!,
                        w.name,
                        sizeMediumWidget
                    )
                ) {
                    fileDownloadList.add(
                        WidgetDownload(
                            currentItem?.folder!!,
                            sizeMediumWidget.nameCat,
                            w.url,
                            w.url.splitUrlToName()
                        )
                    )
                }
            }
        }

        //L
        val sizeLargeWidget = listData.find { it.nameCat == "widget_big" }
        val arrayNameLargeWidgets = arrayListOf<String>()
        arrayNameLargeWidgets.clear()
        sizeLargeWidget?.widgets?.forEach { w ->
            if (w.check && FileDownUtils.isWidgetExists(currentItem!!, w.name, sizeLargeWidget)) {
                FileDownUtils.getWidgetByName(currentItem!!, w, sizeLargeWidget)
                    .let { arrayNameLargeWidgets.add(it) }
            } else {
                if (w.check && !FileDownUtils.isWidgetExists(currentItem!!, w.name, sizeLargeWidget)) {
                    fileDownloadList.add(
                        WidgetDownload(
                            currentItem?.folder!!,
                            sizeLargeWidget.nameCat,
                            w.url,
                            w.url.splitUrlToName()
                        )
                    )
                }
            }
        }

        // With nothing to download, the dialog appears only when no size has a ready file.
        if (fileDownloadList.isEmpty()) {
            if (arrayNameLargeWidgets.isEmpty() && arrayNameSmallWidgets.isEmpty() && arrayNameMediumWidgets.isEmpty()) {
                val dialog = AlertDialog.Builder(binding.root.context)
                dialog.setMessage(getString(R.string.please_choose_widget_to_use))
                dialog.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
            } else {
                if (arrayNameLargeWidgets.isNotEmpty() || arrayNameSmallWidgets.isNotEmpty() || arrayNameMediumWidgets.isNotEmpty()) {
                    //Có đủ 3 size widget đã download
                    if (arrayNameLargeWidgets.isNotEmpty() && arrayNameMediumWidgets.isNotEmpty() && arrayNameSmallWidgets.isNotEmpty()) {
                        for (widgetImage in arrayNameLargeWidgets) {
                            insertDatabase(SizeWidget.w4x4, widgetImage)
                        }
                        for (widgetImage in arrayNameMediumWidgets) {
                            insertDatabase(SizeWidget.w4x2, widgetImage)
                        }
                        for (widgetImage in arrayNameSmallWidgets) {
                            insertDatabase(SizeWidget.w2x2, widgetImage)
                        }
                    } else if (arrayNameLargeWidgets.isNotEmpty() && arrayNameMediumWidgets.isNotEmpty()) {
                        //Chỉ có large and medium
                        for (widgetImage in arrayNameLargeWidgets) {
                            insertDatabase(SizeWidget.w4x4, widgetImage)
                        }
                        for (widgetImage in arrayNameMediumWidgets) {
                            insertDatabase(SizeWidget.w4x2, widgetImage)
                        }
                    } else if (arrayNameMediumWidgets.isNotEmpty() && arrayNameSmallWidgets.isNotEmpty()) {
                        //Chỉ có medium and small
                        for (widgetImage in arrayNameMediumWidgets) {
                            insertDatabase(SizeWidget.w4x2, widgetImage)
                        }
                        for (widgetImage in arrayNameSmallWidgets) {
                            insertDatabase(SizeWidget.w2x2, widgetImage)
                        }
                    } else if (arrayNameSmallWidgets.isNotEmpty() && arrayNameLargeWidgets.isNotEmpty()) {
                        //Chỉ có large and small
                        for (widgetImage in arrayNameLargeWidgets) {
                            insertDatabase(SizeWidget.w4x4, widgetImage)
                        }
                        for (widgetImage in arrayNameSmallWidgets) {
                            insertDatabase(SizeWidget.w2x2, widgetImage)
                        }

                    } else {
                        //Chỉ có 1 loại duy nhất
                        if (arrayNameLargeWidgets.isNotEmpty()) {
                            if (arrayNameLargeWidgets.size == 1) {
                                setWidget(
                                    SizeWidget.w4x4.ordinal, arrayNameLargeWidgets.first()
                                )
                            } else {
                                for (widgetImage in arrayNameLargeWidgets) {
                                    insertDatabase(SizeWidget.w4x4, widgetImage)
                                }
                            }
                        } else if (arrayNameMediumWidgets.isNotEmpty()) {
                            if (arrayNameMediumWidgets.size == 1) {
                                setWidget(SizeWidget.w4x2.ordinal, arrayNameMediumWidgets.first())
                            } else {
                                for (widgetImage in arrayNameMediumWidgets) {
                                    insertDatabase(SizeWidget.w4x2, widgetImage)
                                }
                            }
                        } else {

                            if (arrayNameSmallWidgets.size == 1) {
                                setWidget(SizeWidget.w2x2.ordinal, arrayNameSmallWidgets.first())
                            } else {
                                for (widgetImage in arrayNameSmallWidgets) {
                                    insertDatabase(SizeWidget.w2x2, widgetImage)
                                }
                            }

                        }
                    }

                    // Shown after any of the saving or applying paths above.
                    activity?.toast(getString(R.string.set_widget_successfully), 1500)
                }
            }
        } else {
            // Checked widgets already downloaded are saved as well.
            for (widgetImage in arrayNameLargeWidgets) {
                insertDatabase(SizeWidget.w4x4, widgetImage)
            }
            for (widgetImage in arrayNameMediumWidgets) {
                insertDatabase(SizeWidget.w4x2, widgetImage)
            }
            for (widgetImage in arrayNameSmallWidgets) {
                insertDatabase(SizeWidget.w2x2, widgetImage)
            }
            // The loading layout is hidden by insertDatabase or setWidget when a download
            // succeeds, and by a failed download.
            binding.animationLayout.visible()
            //Nếu có 1 download
            var downComplete = 0
            // A single pending file is applied directly once downloaded. Several files are each
            // saved as they finish.
            if (fileDownloadList.size == 1) {
                for (widget in fileDownloadList) {
                    FileDownUtils.onDownloadWidget(widget, object :
                        FileDownUtils.DownloadFileCallback {
                        override fun onDownloadSuccess(fileImage: String) {
                            // Counts successful downloads only; failures do not increase it.
                            downComplete += 1
                            // Same category-to-size mapping as above: small is w2x2, medium is
                            // w4x2, big is w4x4.
                            when (widget.nameCat) {
                                "widget_small" -> {
                                    setWidget(SizeWidget.w2x2.ordinal, fileImage)
                                }

                                "widget_medium" -> {
                                    setWidget(
                                        SizeWidget.w4x2.ordinal, fileImage
                                    )
                                }

                                "widget_big" -> {
                                    setWidget(
                                        SizeWidget.w4x4.ordinal, fileImage
                                    )
                                }
                            }
                        }

                        override fun onDownloadFail(exception: IOException?) {
                            binding.animationLayout.gone()
                            activity?.toast(getString(R.string.please_set_widget_again))
                        }

                        override fun onProgressUpdate(progress: Int) {

                        }

                    })
                }

            } else {
                for (widget in fileDownloadList) {
                    FileDownUtils.onDownloadWidget(widget, object :
                        FileDownUtils.DownloadFileCallback {
                        override fun onDownloadSuccess(fileImage: String) {
                            downComplete += 1
                            when (widget.nameCat) {
                                "widget_small" -> {
                                    insertDatabase(SizeWidget.w2x2, fileImage)
                                }

                                "widget_medium" -> {
                                    insertDatabase(
                                        SizeWidget.w4x2, fileImage
                                    )
                                }

                                "widget_big" -> {
                                    insertDatabase(
                                        SizeWidget.w4x4, fileImage
                                    )
                                }
                            }
                            if (downComplete == fileDownloadList.size) {


                            }
                        }

                        override fun onDownloadFail(exception: IOException?) {
                            binding.animationLayout.gone()
                            activity?.toast(getString(R.string.please_set_widget_again))
                        }

                        override fun onProgressUpdate(progress: Int) {

                        }

                    })
                }
            }
        }
    }

    /**
     * Size is stored as the enum ordinal, so reordering SizeWidget changes the meaning of saved
     * rows. A path already stored is not inserted again, so repeating a set adds no duplicate.
     */
    internal fun insertDatabase(sizeWidget: SizeWidget, fileImage: String) {
        try {
            val widgetEntity = WidgetLocal(
                fileImage, sizeWidget.ordinal
            )
            if (!App.DB.dataMainDao().isExistWidgetByPathImage(fileImage)) {
                widgetViewModel.insertWidget(widgetEntity)
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the loading layout below is still hidden.
            e.printStackTrace()
        }
        binding.animationLayout.gone()
    }

    /**
     * sizeWidget is a SizeWidget ordinal. Nothing is applied when the fragment is detached, but
     * the loading layout is still hidden.
     */
    internal fun setWidget(sizeWidget: Int, fileImage: String) {
        val widgetEntity = WidgetLocal(
            fileImage, sizeWidget
        )
        activity?.let {
            widgetViewModel.setWidget(it, widgetEntity)
        }
        binding.animationLayout.gone()
    }

    override fun onPurchaseSuccess() {
        // Launched on Dispatchers.Main so the toast and view update run on the main thread
        // whatever thread reports the purchase.
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                it.toast(getString(R.string.buy_premium_success))
                binding.imvTheme.gone()
                // Marks the user as VIP in the ad manager after the lock image is hidden.
                CemAdManager.getInstance(it).setIsVip(true)
            }
        }
    }


    override fun onPurchaseFailed() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.toast(getString(R.string.buy_premium_fail))
        }
    }

    /**
     * Layout inflated into the view stub before onCreateViewAfterViewStubInflated runs.
     */
    override fun getViewStubLayoutResource(): Int {
        return R.layout.layout_install_theme
    }
}
