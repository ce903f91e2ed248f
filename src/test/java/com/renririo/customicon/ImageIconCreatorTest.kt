package com.renririo.customicon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.Catalogue
import appserver.Theme
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.ui.activity.IconDetailActivity
import com.renririo.customicon.ui.activity.ImageCustomActivity
import com.renririo.customicon.ui.adapter.IconAdapter
import com.renririo.customicon.ui.fragment.LibraryFragment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The other version's image icon creator and icon-pack detail: image icons made from the old main
 * screen, from a gallery photo and from a downloaded pack.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageIconCreatorTest {
    // Thirteen icon packs, the last of a single icon, so that the Library's pack list (ten a page)
    // has a second page.
    private val catalogue = AppServer.load().let { c ->
        Catalogue(c.secret, c.zipPassword, c.categories, c.themes,
            c.iconPacks + (5..12).map { Theme(_id = "p$it", title = "Pack $it", folder = "pack_$it", numberIcon = 25, color = "8E24AA") } +
                Theme(_id = "p13", title = "Single", folder = "pack_single", numberIcon = 1, color = "8E24AA"))
    }
    private val server = startServer(catalogue)

    @After
    fun tearDown() = server.stopAfterSettling()

    private fun savedLabels() = runBlocking { App.DB.dataMainDao().getAllData().first() }.map { it.label }

    private fun pinned(activity: Activity) = ShortcutManagerCompat.getShortcuts(activity, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        .associate { it.id to it.shortLabel.toString() }

    /** Picks the first shape, and the first border when asked (the placeholder borders are solid). */
    private fun create(creator: ImageCustomActivity, label: String, border: Boolean) {
        creator.findViewById<RecyclerView>(R.id.rcvShape).getChildAt(1).findViewById<View>(R.id.imvShape).tap()
        if (border) creator.findViewById<RecyclerView>(R.id.rcvBorder).getChildAt(1).findViewById<View>(R.id.imvShape).tap()
        creator.findViewById<EditText>(R.id.editName).setText(label)
        creator.findViewById<View>(R.id.imvSuggest).tap()
        idleUntil("the icon $label") { label in savedLabels() }
    }

    private fun library(creator: ImageCustomActivity): View {
        creator.findViewById<TabLayout>(R.id.tabMenu).getTabAt(1)!!.view.tap()
        val page = creator.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single().requireView()
        idleUntil("the Library page") { page.findViewById<View>(R.id.btnAdd).let { it.isShown && it.width > 0 } }
        return page
    }

    @Test
    fun makesIconsFromAGalleryPhotoAndFromADownloadedPack() {
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH).deleteRecursively()
        // A pack folder left without icons by a failed download: the Library page shows no tab for it.
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH, "Theme/unfinished").mkdirs()
        installApp("com.example.alpha", "Alpha Notes", Color.RED)
        installApp("com.example.beta", "Beta Maps", Color.BLUE)
        val main = startOldMain()
        val apps = main.findViewById<RecyclerView>(R.id.rcvImageIcon)
        idleUntil("the installed apps") { apps.childCount > 0 && apps.texts(R.id.tvName).containsAll(listOf("Alpha Notes", "Beta Maps")) }
        fun openCreator(app: String): ImageCustomActivity {
            apps.getChildAt(apps.texts(R.id.tvName).indexOf(app)).tap()
            val creator = Robolectric.buildActivity(ImageCustomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            idleUntil("the creator laid out") { creator.findViewById<View>(R.id.linearFolder).width > 0 }
            return creator
        }

        // A photo picked from the gallery, cropped to a shape.
        val first = openCreator("Alpha Notes")
        first.findViewById<View>(R.id.linearFolder).tap()
        val pick = shadowOf(first).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File(first.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(first).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screenshot(first, "old-image-creator")
        // With no shape yet the preview is the square photo, as it is pinned.
        val card = IntArray(2).also { first.findViewById<View>(R.id.cardView).getLocationInWindow(it) }
        assertEquals(Color.GREEN, frame(first).getPixel(card[0] + 1, card[1] + 1))
        create(first, "Photo icon", border = false)
        val made = runBlocking { App.DB.dataMainDao().getAllData().first() }.single().bitmap
        assertEquals(Color.GREEN, made.getPixel(made.width / 2, made.height / 2))
        assertEquals(mapOf("com.example.alpha" to "Photo icon"), pinned(first))

        // A server pack opens in its detail screen and is downloaded into the library.
        val page = library(first)
        page.findViewById<View>(R.id.btnAdd).tap()
        val packs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the server's first page of packs") { (packs.adapter?.itemCount ?: 0) >= 10 }
        packs.shownItem(9)
        idleUntil("the second page of packs") { packs.adapter?.itemCount == catalogue.iconPacks.size }
        packs.shownItem(catalogue.iconPacks.size - 1)
        packs.shownItem(0).tap()
        var opened: Intent? = null
        idleUntil("the pack's detail") {
            opened = shadowOf(first).nextStartedActivity?.takeIf { it.component?.className == IconDetailActivity::class.java.name }
            opened != null
        }
        val detail = Robolectric.buildActivity(IconDetailActivity::class.java, opened).setup().get()
        val pack = catalogue.iconPacks[0]
        idleUntil("the detail laid out") { detail.binding.btnDownload.width > 0 }
        screenshot(detail, "old-icon-detail")
        detail.binding.btnDownload.tap()
        idleUntil("the downloaded pack") { FileDownUtils.getIcon("Theme", pack.folder)?.size == pack.numberIcon && pack.downloads == 1 }
        assertEquals(View.GONE, detail.binding.linear.visibility)

        // A pack of a single icon opens too (the preview, a pack's second icon, stays empty).
        packs.shownItem(catalogue.iconPacks.size - 1).tap()
        idleUntil("the single icon's detail") { shadowOf(first).nextStartedActivity?.also { opened = it } != null }
        val single = Robolectric.buildActivity(IconDetailActivity::class.java, opened).setup().get()
        assertEquals(1, single.binding.rcvIcon.adapter!!.itemCount)

        // An icon of that pack, for the second app, with a border.
        val second = openCreator("Beta Maps")
        val library = library(second)
        val icons = library.findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the pack's icons") { library.findViewById<TabLayout>(R.id.tabMenu).tabCount == 1 && icons.isShown && icons.childCount > 0 }
        icons.getChildAt(0).findViewById<View>(R.id.imvShape).tap()
        create(second, "Pack icon", border = true)
        assertEquals(mapOf("com.example.alpha" to "Photo icon", "com.example.beta" to "Pack icon"), pinned(second))

        // In the pack list again, a row's download that ends after its holder was scrolled to another row marks
        // only its own row.
        library.findViewById<View>(R.id.btnAdd).tap()
        val gallery = ShadowDialog.getLatestDialog()
        val rows = gallery.findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the packs") { (rows.adapter?.itemCount ?: 0) >= 10 }
        rows.shownItem(9)
        idleUntil("all the packs") { rows.adapter?.itemCount == catalogue.iconPacks.size }
        val holder = rows.getChildViewHolder(rows.shownItem(1)) as IconAdapter.ViewHolder
        holder.binding.imageView.tap()
        rows.scrollBy(0, rows.height * 2)
        assertNotEquals(1, holder.bindingAdapterPosition)
        idleUntil("the pack downloaded") { FileDownUtils.getIcon("Theme", catalogue.iconPacks[1].folder)?.size == catalogue.iconPacks[1].numberIcon }
        frames()
        assertTrue((holder.binding.imageView.drawable as BitmapDrawable).bitmap.sameAs((second.getDrawable(R.drawable.ic_download) as BitmapDrawable).bitmap))

        // A pack's download that fails (no server) takes its overlay away and says so.
        server.stop()
        rows.shownItem(2).tap()
        idleUntil("the failure") { ShadowToast.getTextOfLatestToast() == "Download Fail" }
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.animation).visibility)

        // The creator recreated by the system (turned, or restored): its pages come back.
        apps.getChildAt(0).tap()
        val turned = Robolectric.buildActivity(ImageCustomActivity::class.java, shadowOf(main).nextStartedActivity).setup().recreate().get()
        idleUntil("the recreated creator laid out") { turned.findViewById<View>(R.id.linearFolder).width > 0 }
    }
}
