package com.renririo.customicon.ui.custom

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.data.model.theme.AppIcon
import com.renririo.customicon.databinding.ActivityCustomIconBinding
import com.renririo.customicon.extensions.BitmapUtils
import com.renririo.customicon.extensions.encodeBase64
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.extensions.views.getPath
import com.renririo.customicon.ui.settings.htu.HowToUseFragment
import com.renririo.customicon.ui.theme.install.InstallDialog
import com.renririo.customicon.ui.theme.install.SelectAppDialogFragment
import com.renririo.customicon.ui.viewmodel.IconViewModel
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import com.renririo.customicon.extensions.customview.ScrollLinearLayoutManager
import com.priberio.mytools.tools.gone
import com.renririo.customicon.extensions.utils.logInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomIconActivity : Hilt_CustomIconActivity() {
    private val iconViewModel: IconViewModel by viewModels()
    private val themeViewModel: ThemeViewModel by viewModels()

    private var createIconModel: CreateIconModel? = null
    private var currentItem: CreateIconModel? = null

    private var customIconAdapter: CustomIconAdapter? = null
    private var selectAppDialogFragment: SelectAppDialogFragment? = null

    private var bitmap: Bitmap? = null
    var pkgName: String? = null

    companion object {
        private const val CURRENT_ITEM = "current_item"

        /**
         * The screen opens only from the interstitial callback. The id extra is added only when a
         * model is given.
         */
        fun launch(activity: Activity, createIconModel: CreateIconModel? = null) {
            CemAdManager.getInstance(activity).showInterstitialReloadCallback(
                activity,
                "inter_preview"
            ) {
                val intent = Intent(activity, CustomIconActivity::class.java)
                createIconModel?.let {
                    intent.putExtra(CURRENT_ITEM, createIconModel.id)
                }
                activity.startActivity(intent)
            }
        }
    }

    lateinit var binding: ActivityCustomIconBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        binding = ActivityCustomIconBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadBanner()
        setData()
        // Data is requested before the observers attach. LiveData still delivers the latest value
        // when they attach.
        getData()
        onCallback()
        initRecyclerView()
        observerData()
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this).loadBannerAndShowByActivity(
            this,
            binding.fragmentBanner,
            "banner_preview"
        )
    }

    private fun initStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_bg_custom)
    }

    private fun setData() {
        if (intent != null) {
            // With no extra, the lookup uses -1. The block below runs only when the lookup returns
            // an item, so otherwise the select-app button stays shown.
            val id = intent.getIntExtra(CURRENT_ITEM, -1)
            lifecycleScope.launch {
                currentItem = iconViewModel.getIconDetail(id)

                currentItem?.let { data ->
                    pkgName = data.pkgName
                    binding.label.setText(data.label)

                    // load icon from pkgName
                    Glide.with(this@CustomIconActivity)
                        .asBitmap()
                        .load("pkgName:" + data.pkgName)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                binding.imvApp.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                    binding.imvIcon.setImageBitmap(data.bitmap)

                    binding.btnSelectApp.gone()
                    binding.linearApp.visible()
                }
            }
        }
        binding.imvToolBack.setSingleClick {
            onBackPressWithInterBack()
        }
        binding.tvToolBar.text = getString(R.string.owner_icon)
    }

    private fun getData() {
        iconViewModel.getListAppInstall()
        themeViewModel.getIconLocal() // get data in local
    }


    private fun onCallback() {
        listOf<View>(
            binding.btnSelectApp,
            binding.imvEdit,
            binding.imvApp
        ).forEach { view ->
            view.setSingleClick {
                // All three views open the same picker. A choice replaces the package and label,
                // including those from a loaded item.
                selectAppDialogFragment = SelectAppDialogFragment.newInstance {
                    binding.btnSelectApp.gone()
                    binding.linearApp.visible()
                    binding.imvApp.setImageDrawable(it.icon)
                    binding.label.setText(it.name)
                    pkgName = it.pkgName
                }
                showBottomSheetDialogFragment(selectAppDialogFragment)
            }
        }

        binding.imvSuggest.setSingleClick {
            showDialogFragment(HowToUseFragment.newInstance())
        }

        binding.btnInstall.setSingleClick {
            // Either a package or a non-empty label is enough to continue.
            if (!pkgName.isNullOrEmpty() || !TextUtils.isEmpty(binding.label.text))
            {
                val cardView = binding.cardView
                // This captures the card as currently composed (background, shape, border and
                // title) and requires the card to have been laid out.
                val bitmapCard = cardView.drawToBitmap()
                val pathBase64 = "icon:${encodeBase64(bitmapCard)}"
                // If no app was chosen, pkgName is null and this becomes the text "null".
                val pkg = pkgName.toString()
                val nameApp = binding.label.text.toString()
                val appIcon = AppIcon(
                    icon = pathBase64,
                    pkg = pkg, label = nameApp
                )
                // The first callback stores the icon, label and package in DataSave. The second
                // callback creates a single shortcut from the captured bitmap.
                InstallDialog(this, appIcon, {
                    DataSave.getPath = appIcon.icon
                    DataSave.getLabel = appIcon.label
                    DataSave.getPkg = appIcon.pkg
                }, {
                    singleIcon(appIcon, bitmapCard)
                }, 0, onSave = {
                    iconViewModel.insertIconCreate(it)
                }).show()
            } else {
                toast(getString(R.string.please_select_app))
            }

        }

        // The created icon is saved only when the shortcut update reports success.
        onUpdateShortcutSuccess = {
            if (it) {
                createIconModel?.let {
                    iconViewModel.insertIconCreate(it)
                }
            }
        }
    }

    fun singleIcon(item: AppIcon, resource: Bitmap) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // This must be assigned before the shortcut request, because the update callback
                // reads it to store the created icon.
                createIconModel = CreateIconModel(0, resource, item.label, item.pkg)
                checkPermissionShortcut(item.label, item.pkg, resource)
            } catch (e: Exception) {
                logInstance.e("__________ $e")
            }
        }
    }


    private fun initRecyclerView() {
        customIconAdapter = CustomIconAdapter(
            onColorBg = {
                binding.imvIcon.setBackgroundColor(Color.parseColor(it))
            },
            onPickPhoto = {
                iconViewModel.onPickPhoto(this) {
                    startActivityForResult(it)
                }
            },
            onTextChanged = {
                binding.tvTitle.text = it
            },
            onFontClicked = {
                binding.tvTitle.typeface = it
            },
            onColorClicked = {
                binding.tvTitle.setTextColor(Color.parseColor(it))
            },
            onFontSize = {
                binding.tvTitle.textSize = it.toFloat()
            },
            onShapeImage = {
                bitmap?.let { bitmapSource ->
                    if (it == "") {
                        binding.imvIcon.setImageBitmap(bitmapSource)
                    } else {
                        val newBitmap = convertImage(bitmapSource, it)
                        binding.imvIcon.setImageBitmap(newBitmap)
                    }
                }

            },
            onBorderImage = {
                if (it == R.drawable.ic_top_none) {
                    binding.imvBorder.setImageResource(android.R.color.transparent)
                } else {
                    binding.imvBorder.setImageResource(it)
                }
            },
            onClickAdd = {
                showDialogFragment(LibraryDialogFragment.newInstance())
            },
            onTabLayout = {
                themeViewModel.getListIcon(it)
            },
            onLibraryPath = {
                Glide.with(this).load(it).fitCenter().into(binding.imvIcon)
            }
        )
        val manager = ScrollLinearLayoutManager(this)
        binding.rcvTools.layoutManager = manager
        binding.rcvTools.adapter = customIconAdapter
    }

    private fun observerData() {
        themeViewModel.iconLocalData.observe(this) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            customIconAdapter?.setData(data)
                            // By default, the icons of the first local folder are loaded. An empty
                            // result leaves the adapter unchanged.
                            themeViewModel.getListIcon(data.first().nameFolder)
                        }
                    }
                }

                else -> {}
            }
        }

        themeViewModel.iconPathImage.observe(this) {
            it?.let {
                customIconAdapter?.setDataIcon(it)
            }
        }
    }

    private fun convertImage(src: Bitmap, path: String): Bitmap {
        return BitmapUtils.getCroppedBitmap(src, getPath(src, path))
    }

    override fun onActivityForResult(intent: Intent?) {
        super.onActivityForResult(intent)
        // A null result intent throws here, but a result with no data Uri just returns without
        // changing the icon.
        val imageUri: Uri = intent!!.data ?: return
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        // This resolves the picked image to a file path through the MediaStore DATA column. Any
        // failure in the lookup or read below ends in the catch and shows the pick-image error.
        val cursor: Cursor? = contentResolver.query(imageUri, filePathColumn, null, null, null)
        try {
            if (cursor != null) {
                cursor.moveToFirst()
                val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
                val filePath: String = cursor.getString(columnIndex)
                if (File(filePath).exists()) {
                    Glide.with(this).asBitmap().load(filePath)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                binding.imvIcon.setImageBitmap(resource)
                                // This keeps the unshaped photo so that later shape edits always
                                // crop from this source and never from an already cropped result.
                                bitmap = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.showSnackBar(binding.root, getString(R.string.error_pick_image))
        }

    }
}
