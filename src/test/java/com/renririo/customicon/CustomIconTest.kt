/*
 * End-to-end tests of the custom-icon editor, running against a local server. One test builds an
 * icon from the editor's tool sections and a downloaded icon pack, then pins it as a shortcut. It
 * then makes a second icon from a picked photo and checks that both appear on My icons. Other
 * tests check that the shape crop keeps the photo's size and clears pixels outside the path, and
 * that image loads fail for a missing app, a missing file or bad data. The helpers find tool
 * sections, dialogs and list items, and go through tap() and idleUntil so views are shown and
 * loads settle before each assertion.
 */
package com.renririo.customicon

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.extensions.BitmapUtils
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.extensions.views.getPath
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.custom.LibraryDialogFragment
import com.renririo.customicon.ui.icon.OwnerFragment
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.theme.install.SelectAppDialogFragment
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Icons made in the custom-icon editor, installed as a shortcut and saved to My icons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CustomIconTest {
    /**
     * Created with each test instance, before any activity starts, so the app's base URL points at
     * it; it is stopped only after pending loads settle.
     */
    private val server: AppServer = startServer()

    @After
    fun tearDown() = server.stopAfterSettling()

    /** One of the editor's tool sections, scrolled on screen. */
    private fun Activity.section(position: Int): View = findViewById<RecyclerView>(R.id.rcvTools).shownItem(position)

    /**
     * getChildAt counts laid-out views, not adapter positions, so this only reaches items already
     * on screen.
     */
    private fun View.item(list: Int, position: Int): View = findViewById<RecyclerView>(list).getChildAt(position)

    private inline fun <reified T : DialogFragment> Activity.dialog(): View {
        val fragments = (this as CustomIconActivity).supportFragmentManager
        // Waits until a fragment of this type has a view; single() then fails if there are none or
        // more than one.
        idleUntil(T::class.java.simpleName) { fragments.fragments.any { it is T && it.view != null } }
        return fragments.fragments.filterIsInstance<T>().single().requireView()
    }

    /** My icons' add button opens the editor. */
    private fun openEditor(main: MainActivity): CustomIconActivity {
        main.findViewById<View>(R.id.btnAddNewIcon).tap()
        // Robolectric records the started intent instead of launching it, so the editor is built
        // from that intent.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(CustomIconActivity::class.java, intent).setup().get()
    }

    private fun CustomIconActivity.chooseApp(label: String) {
        findViewById<View>(R.id.btnSelectApp).tap()
        val apps = dialog<SelectAppDialogFragment>().findViewById<RecyclerView>(R.id.rcvSelectApp)
        // Exactly one app must be listed: the one the first test installs.
        idleUntil("the installed apps") { apps.childCount == 1 }
        apps.getChildAt(0).tap()
        findViewById<EditText>(R.id.label).setText(label)
    }

    /** What the editor's install dialog does with the icon shown on the card. */
    private fun CustomIconActivity.installDialog(button: Int) {
        findViewById<View>(R.id.btnInstall).tap()
        // The install confirmation is a plain dialog, not a fragment, so it is found as the latest
        // shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's icon is set asynchronously, so the test waits for it before tapping the
        // button.
        idleUntil("the dialog's icon") { dialog.findViewById<ImageView>(R.id.imvIcon).drawable != null }
        dialog.findViewById<View>(button).tap()
    }

    /**
     * Casts to BitmapDrawable, so it fails if the editor shows any other kind of drawable.
     */
    private fun shownIcon(editor: Activity) = (editor.findViewById<ImageView>(R.id.imvIcon).drawable as BitmapDrawable).bitmap

    @Test
    fun makesAnIconInstallsItAsAShortcutAndSavesAPhotoIcon() {
        // Deletes icons saved by earlier runs, so My icons ends up with just the two icons made
        // here.
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH).deleteRecursively()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Registers one launchable app with a red 48 by 48 icon; the MAIN/LAUNCHER filter is what
        // lets the editor's app query list it.
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = "com.google.android.gm"
                applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gm"; nonLocalizedLabel = "Gmail"; enabled = true }
            })
            setApplicationIcon("com.google.android.gm", BitmapDrawable(context.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }))
            val launcher = ComponentName("com.google.android.gm", "com.google.android.gm.Main")
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId = R.id.iconFragment
        val editor = openEditor(main)
        val title = editor.findViewById<TextView>(R.id.tvTitle)

        // With no app chosen, Install asks for one.
        editor.findViewById<View>(R.id.btnInstall).tap()
        assertEquals(editor.getString(R.string.please_select_app), ShadowToast.getTextOfLatestToast())
        editor.chooseApp("Mail")

        // Position 2 in section 0's colour list must set the icon background to #E53935.
        editor.section(0).item(R.id.rcvColorBackground, 2).tap()
        assertEquals(Color.parseColor("#E53935"), (editor.findViewById<View>(R.id.imvIcon).background as ColorDrawable).color)
        // The cursor is placed after "Hi", so the picked emoji is appended and the title reads
        // "Hi" followed by the emoji's text.
        editor.section(1).findViewById<EditText>(R.id.edtText).apply { setText("Hi"); setSelection(2) }
        editor.section(3).item(R.id.rcvView, 0).findViewById<View>(R.id.ctlTextEmoji).tap()
        frames()
        assertEquals("Hi•°o.O", title.text.toString())
        val font = editor.section(2).item(R.id.rcvView, 2)
        font.tap()
        assertEquals(font.findViewById<TextView>(R.id.tvFont).typeface, title.typeface)
        // The font must differ from position 0's, which shows the tap changed the typeface.
        assertNotEquals(editor.section(2).item(R.id.rcvView, 0).findViewById<TextView>(R.id.tvFont).typeface, title.typeface)
        editor.section(4).item(R.id.rcvView, 1).tap()
        assertEquals(Color.WHITE, title.currentTextColor)
        editor.section(5).findViewById<SeekBar>(R.id.seekBar).progress = 14
        // Progress 14 gives a 24sp title, compared in pixels after the display density is applied.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, editor.resources.displayMetrics), title.textSize)
        editor.section(7).item(R.id.rcvView, 1).tap()
        assertTrue(editor.findViewById<ImageView>(R.id.imvBorder).drawable is BitmapDrawable)

        // An icon from a pack downloaded into the library.
        editor.section(8).findViewById<View>(R.id.btnAdd).tap()
        val packs = editor.dialog<LibraryDialogFragment>().findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the icon packs") { packs.childCount > 1 }
        packs.getChildAt(1).findViewById<View>(R.id.imageView).tap()
        idleUntil("the downloaded pack") { editor.section(8).findViewById<TabLayout>(R.id.tabMenu).tabCount == 1 }
        editor.dialog<LibraryDialogFragment>().findViewById<View>(R.id.imvToolBack).tap()
        val library = editor.section(8).findViewById<RecyclerView>(R.id.rcvIconPack)
        // Waits for every visible icon to be drawn, not just for the list to fill, before the
        // first icon is picked.
        idleUntil("the pack's icons") {
            library.childCount > 0 && (0 until library.childCount).all { library.getChildAt(it).findViewById<ImageView>(R.id.img_image_shape).drawable != null }
        }
        library.getChildAt(0).tap()
        idleUntil("the library icon") { editor.findViewById<ImageView>(R.id.imvIcon).drawable != null }
        // The picked emoji went in once, however often its row is bound again.
        assertEquals("Hi•°o.O", editor.section(1).findViewById<EditText>(R.id.edtText).text.toString())

        // Install pins a shortcut for the app, with the icon as the card shows it.
        editor.installDialog(R.id.btnInstall)
        // The shortcut is pinned asynchronously, so the test polls until it appears.
        idleUntil("the pinned shortcut") { editor.getSystemService(ShortcutManager::class.java).pinnedShortcuts.isNotEmpty() }
        val shortcut = editor.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("Mail", shortcut.shortLabel)
        // The shortcut's intent carries the chosen app's package in the "package_intent" extra.
        assertEquals("com.google.android.gm", shortcut.intent!!.getStringExtra("package_intent"))
        // getIcon and getBitmap are not public API, so they are called by reflection; the pinned
        // bitmap must match the card drawn to a bitmap, pixel for pixel.
        val icon = shortcut.javaClass.getMethod("getIcon").invoke(shortcut) as Icon
        val pinned = Icon::class.java.getMethod("getBitmap").invoke(icon) as Bitmap
        assertTrue(pinned.sameAs(editor.findViewById<CardView>(R.id.cardView).drawToBitmap()))
        editor.findViewById<View>(R.id.imvToolBack).tap()
        // Back finishes the editor, so the second icon starts from the same main screen.
        assertTrue(editor.isFinishing)

        // A second icon from a gallery photo, cropped to a shape and saved.
        val photo = File(context.cacheDir, "photo.png")
        // A solid blue 120 by 120 PNG in the cache acts as the picked photo; MediaImages answers
        // queries with its path.
        photo.outputStream().use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaImages.path = photo.path
        // Registered under the media store's authority, so the app's lookup of the picked URI
        // reaches MediaImages.
        Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
        val second = openEditor(main)
        second.chooseApp("Photo")
        val background = second.section(0)
        background.findViewById<View>(R.id.tabImage).tap()
        // The first tap only asks for storage read permission; the picker opens on the second tap,
        // after the permission is granted.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(second).lastRequestedPermission.requestedPermissions.single())
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Thread.sleep(350)
        background.findViewById<View>(R.id.tabImage).tap()
        val pick = shadowOf(second).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        // The result picks item 7 under the external images URI; MediaImages ignores the id and
        // returns the photo's path.
        shadowOf(second).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(pick.intent.data, "7")))
        idleUntil("the photo") { second.findViewById<ImageView>(R.id.imvIcon).drawable is BitmapDrawable }
        // The circle leaves the corners out; no shape brings the whole photo back.
        second.section(6).item(R.id.rcvView, 1).tap()
        // With the circle shape the top-left corner is transparent and the centre stays blue;
        // shape 0 makes the corner blue again, so each shape is applied to the whole photo.
        assertEquals(0, Color.alpha(shownIcon(second).getPixel(0, 0)))
        assertEquals(Color.BLUE, shownIcon(second).run { getPixel(width / 2, height / 2) })
        second.section(6).item(R.id.rcvView, 0).tap()
        assertEquals(Color.BLUE, shownIcon(second).getPixel(0, 0))
        second.section(6).item(R.id.rcvView, 1).tap()
        // This time the dialog's suggest button is used; afterwards My icons must list both Mail
        // and Photo.
        second.installDialog(R.id.imvSuggest)

        val owner = main.supportFragmentManager.fragments.filterIsInstance<OwnerFragment>().single().requireView()
        val made = owner.findViewById<RecyclerView>(R.id.rcvOwner)
        // frames() runs inside the check, so new rows are laid out between polls.
        idleUntil("both icons on My icons") { frames(); made.childCount == 2 }
        assertEquals(setOf("Mail", "Photo"), (0..1).map { made.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }.toSet())
    }

    @Test
    fun shapeCropKeepsThePhotoInsideTheShapeAtThePhotosSize() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The diamond from path_shape_4 spans the whole photo, and the result keeps its 300 by 200
        // size.
        val diamond = BitmapUtils.getCroppedBitmap(photo, getPath(photo, context.getString(R.string.path_shape_4)))
        assertEquals(300 to 200, diamond.width to diamond.height)
        // Inside: the middle and next to each of the four points.
        listOf(150 to 100, 150 to 8, 292 to 100, 150 to 192, 8 to 100).forEach { (x, y) -> assertEquals(Color.BLUE, diamond.getPixel(x, y)) }
        // Outside: the corners, and beside the upper left and lower right edges.
        listOf(4 to 4, 296 to 4, 4 to 196, 296 to 196, 60 to 30, 240 to 170).forEach { (x, y) -> assertEquals(0, Color.alpha(diamond.getPixel(x, y))) }
    }

    @Test
    fun iconLoadsOfAMissingAppFileOrImageFail() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // An atomic counter, so the polling check sees each increment whichever thread Glide
        // reports failures on.
        val failed = AtomicInteger()
        // A made icon's app that is no longer installed, a library icon whose file is gone, and icon data that is no image.
        listOf("pkgName:com.example.gone", "iconLocal:${File(context.filesDir, "gone/1.png")}", "icon:AAAA").forEach { model ->
            Glide.with(context).asBitmap().load(model).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirst: Boolean): Boolean {
                    failed.incrementAndGet()
                    // Returning false leaves Glide's own failure handling in place; only the count
                    // matters here.
                    return false
                }
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, source: DataSource?, isFirst: Boolean) = false
            }).submit()
        }
        // All three models must fail; if any one loaded, the count would stay short and the wait
        // would time out.
        idleUntil("the three failures") { failed.get() == 3 }
    }

    /** The device's media store, holding the photo the user picks. */
    class MediaImages : ContentProvider() {
        /**
         * Kept in the companion because the framework creates the provider, not the test, so the
         * test sets the path before registering it.
         */
        companion object {
            var path = ""
        }

        override fun onCreate() = true
        /**
         * Every query returns one row with the DATA column set to path, whatever URI or selection
         * is asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
