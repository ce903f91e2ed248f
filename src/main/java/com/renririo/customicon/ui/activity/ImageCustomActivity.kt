/*
 * Builds a 192-pixel icon for one installed app and pins it as a shortcut. The app arrives as JSON
 * in the launching intent, and its own icon is the starting picture. The photo, library and app
 * tabs replace the picture through the callback methods. The shape and border lists change the
 * mask and overlay. Each change rebuilds the preview with makeIcon. The save button runs
 * createIcon, which builds the same bitmap again and then, off the main thread, pins the shortcut
 * and stores a record.
 */
package com.renririo.customicon.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.data.model.AppInstalled
import com.renririo.customicon.data.model.IconModel
import com.renririo.customicon.data.model.ShapeModel
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.databinding.ActivityImageCustomBinding
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.createShortcut
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.extensions.interfaces.IconCallBack
import com.renririo.customicon.extensions.interfaces.PhotoCallBack
import com.renririo.customicon.extensions.interfaces.ShapeCallBack
import com.renririo.customicon.ui.adapter.ShapeAdapter
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.base.BaseActivity
import com.renririo.customicon.ui.fragment.AppFragment
import com.renririo.customicon.ui.fragment.LibraryFragment
import com.renririo.customicon.ui.fragment.PhotoFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Makes an image icon for the app it is opened for: a picture (gallery or camera photo, a
 * downloaded pack's icon, or another app's icon) cropped to the chosen shape, with the chosen
 * border, pinned as that app's shortcut and saved with the made icons.
 */
class ImageCustomActivity : BaseActivity<ActivityImageCustomBinding>(), PhotoCallBack, IconCallBack,
    ICallBack, ShapeCallBack {
    /**
     * Parsed on first use from the JSON that launch puts under EXTRA.
     */
    private val data: AppInstalled by lazy {
        Gson().fromJson(intent.getStringExtra(EXTRA), AppInstalled::class.java)
    }
    /**
     * When null, no picture is drawn, and the icon is transparent apart from any border.
     */
    private var picture: Bitmap? = null
    /**
     * ic_top_none in shape or border means no mask or no border. callBack sets shape for type 0
     * and border for any other type.
     */
    private var shape = R.drawable.ic_top_none
    private var border = R.drawable.ic_top_none

    override fun getLayoutId(): Int = R.layout.activity_image_custom

    override fun initView() {
        binding.appInstalled = data
        binding.included.tvToolBar.setText(R.string.image_custom)
        binding.included.imvToolBack.setImageResource(R.drawable.ic_arow_back)
        binding.included.imvToolBack.setOnClickListener { onBackPressed() }
        binding.included.imvSuggest.setImageResource(R.drawable.ic_save_icon)
        binding.editName.hint = data.name
        // Scaled to SIZE so the starting picture matches the icon canvas.
        picture = packageManager.getApplicationIcon(data.icon).toBitmap(SIZE, SIZE)
        binding.rcvShape.adapter = ShapeAdapter(this, Const.listShapeId, this, 0)
        binding.rcvBorder.adapter = ShapeAdapter(this, Const.listBorderId, this, 1)
        val adapter = ViewPagerAdapter(this)
        adapter.addFragment(PhotoFragment(), getString(R.string.photo))
        adapter.addFragment(LibraryFragment(), getString(R.string.library))
        adapter.addFragment(AppFragment(), getString(R.string.apps))
        // Keeps all three tab pages alive, so switching tabs does not recreate them.
        binding.viewpager.offscreenPageLimit = adapter.itemCount
        binding.viewpager.adapter = adapter
        TabLayoutMediator(binding.tabMenu, binding.viewpager) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
        showIcon()
    }

    override fun doWork() {
        binding.included.imvSuggest.setOnClickListener { createIcon() }
    }

    /** The picture cropped to the shape, with the border drawn over it. */
    private fun makeIcon(): Bitmap {
        // ARGB_8888 keeps an alpha channel, which the DST_IN mask needs to cut the picture to the
        // shape.
        val icon = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(icon)
        // A null source rect with a 0..SIZE destination stretches any picture to 192 x 192 without
        // keeping its aspect ratio. For example, a 1080 x 720 photo is squeezed sideways.
        picture?.let { canvas.drawBitmap(it, null, Rect(0, 0, SIZE, SIZE), null) }
        if (shape != R.drawable.ic_top_none) {
            val mask = ContextCompat.getDrawable(this, shape)!!.toBitmap(SIZE, SIZE)
            // DST_IN keeps the picture only where the mask is opaque, scaling its alpha by the
            // mask's alpha, so the transparent parts of the shape become transparent in the icon.
            canvas.drawBitmap(mask, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
        }
        if (border != R.drawable.ic_top_none) {
            // Drawn after the mask, so the shape does not cut the border.
            ContextCompat.getDrawable(this, border)!!.apply { setBounds(0, 0, SIZE, SIZE) }.draw(canvas)
        }
        return icon
    }

    private fun showIcon() {
        binding.imageIcon.setImageBitmap(makeIcon())
    }

    private fun createIcon() {
        val label = binding.editName.text.toString().trim()
        // trim turns a label of only spaces into an empty one, so such a label also falls back to
        // the app name.
        val name = if (label == "") data.name else label
        // Built here on the main thread and handed finished to the coroutine, which never touches
        // the views.
        val icon = makeIcon()
        // The scope is not tied to this activity, so the work continues after the activity closes.
        // Assigning job only replaces the stored reference.
        App.iconViewModel.job = CoroutineScope(Dispatchers.IO).launch {
            createShortcut(data.pkgName, icon, name)
            // Runs on the IO thread after createShortcut returns.
            App.getDB().dataMainDao().insertAll(CreateIconModel(0, icon, name, data.pkgName))
            withContext(Dispatchers.Main) {
                // A Toast has to be shown on the main thread, hence the switch back.
                Toast.makeText(this@ImageCustomActivity, getString(R.string.icon_created), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun setData(uri: Uri) {
        // If the stream cannot be opened, picture keeps its previous value. If it opens but does
        // not decode, decodeStream gives null and picture is cleared.
        contentResolver.openInputStream(uri)?.use { picture = BitmapFactory.decodeStream(it) }
        showIcon()
    }

    override fun iconCallBack(item: IconModel) {
        // decodeFile gives null for a missing or unreadable file, which clears the picture.
        picture = BitmapFactory.decodeFile(item.item)
        showIcon()
    }

    override fun callBackItem(item: Any) {
        // Items of any other type are ignored.
        if (item is AppInstalled) {
            picture = packageManager.getApplicationIcon(item.icon).toBitmap(SIZE, SIZE)
            showIcon()
        }
    }

    override fun callBack(item: ShapeModel, type: Int) {
        if (type == 0) shape = item.resourceId else border = item.resourceId
        showIcon()
    }

    companion object {
        private const val EXTRA = "extra"
        /**
         * Edge length in pixels of every icon built here.
         */
        private const val SIZE = 192

        fun launch(context: Context, item: AppInstalled) {
            // The app is sent as JSON so the lazy data property can read it back.
            context.startActivity(Intent(context, ImageCustomActivity::class.java).putExtra(EXTRA, Gson().toJson(item)))
        }
    }
}
