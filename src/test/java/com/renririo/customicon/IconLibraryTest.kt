package com.renririo.customicon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.Catalogue
import appserver.Theme
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.custom.LibraryDialogFragment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An icon pack from the server is downloaded into the custom-icon library. */
@RunWith(RobolectricTestRunner::class)
class IconLibraryTest {
    // The third pack is a big one, so that its download is still running when the library is closed.
    private val server: AppServer = startServer(AppServer.load().let { c ->
        Catalogue(c.secret, c.zipPassword, c.categories, c.themes, c.iconPacks.map {
            if (it._id != "p03") it else Theme(_id = it._id, title = it.title, folder = it.folder, numberIcon = 1000, color = it.color)
        })
    })

    @After
    fun tearDown() = server.stopAfterSettling()

    /** The open library dialog's view. */
    private fun library(custom: CustomIconActivity): View {
        idleUntil("the library") { custom.supportFragmentManager.fragments.any { it is LibraryDialogFragment && it.view != null } }
        return custom.supportFragmentManager.fragments.filterIsInstance<LibraryDialogFragment>().single().requireView()
    }

    @Test
    fun downloadedPackJoinsTheLibrary() {
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH).deleteRecursively()
        val custom = Robolectric.buildActivity(CustomIconActivity::class.java).setup().get()
        // The library is the last of the creator's tools.
        val tools = custom.findViewById<RecyclerView>(R.id.rcvTools)
        tools.shownItem(8).findViewById<View>(R.id.btnAdd).tap()
        val library = library(custom)
        val packs = library.findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the icon packs") { packs.adapter?.itemCount == 4 }
        packs.shownItem(1).findViewById<View>(R.id.imageView).tap()

        idleUntil("the stored pack") { runBlocking { App.DB.dataMainDao().getListIcon().first() }.isNotEmpty() }
        val stored = runBlocking { App.DB.dataMainDao().getListIcon().first() }.single()
        assertEquals("pack_soft_squares", stored.nameFolder)
        assertEquals(30, FileDownUtils.getIcon("Theme", "pack_soft_squares")!!.size)
        val tabs = tools.shownItem(8).findViewById<TabLayout>(R.id.tabMenu)
        idleUntil("the library tab") { tabs.tabCount == 1 }

        // A pack whose download is still running when the library is closed is stored all the same.
        packs.shownItem(2).findViewById<View>(R.id.imageView).tap()
        library.findViewById<View>(R.id.imvToolBack).performClick()
        idleUntil("the pack stored after closing") { runBlocking { App.DB.dataMainDao().getListIcon().first() }.size == 2 }

        // A download that fails (no server) takes its spinner away and says so.
        tools.shownItem(8).findViewById<View>(R.id.btnAdd).tap()
        val again = library(custom)
        val list = again.findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the icon packs again") { list.adapter?.itemCount == 4 }
        server.stop()
        list.shownItem(3).findViewById<View>(R.id.imageView).tap()
        idleUntil("the spinner gone") { again.findViewById<View>(R.id.animationDownload).visibility == View.GONE }
        assertEquals("Please download theme again", ShadowToast.getTextOfLatestToast())
    }
}
