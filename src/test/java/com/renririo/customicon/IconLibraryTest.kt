package com.renririo.customicon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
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

/** J15: an icon pack from the server is downloaded into the custom-icon library. */
@RunWith(RobolectricTestRunner::class)
class IconLibraryTest {
    private val server: AppServer = startServer()

    @After
    fun tearDown() = server.stopAfterSettling()

    @Test
    fun downloadedPackJoinsTheLibrary() {
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH).deleteRecursively()
        val custom = Robolectric.buildActivity(CustomIconActivity::class.java).setup().get()
        // The library is the last of the creator's tools.
        val tools = custom.findViewById<RecyclerView>(R.id.rcvTools)
        tools.shownItem(8).findViewById<View>(R.id.btnAdd).tap()
        idleUntil("the library") { custom.supportFragmentManager.fragments.any { it is LibraryDialogFragment && it.view != null } }
        val packs = custom.supportFragmentManager.fragments.filterIsInstance<LibraryDialogFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rcvIcon)
        idleUntil("the icon packs") { packs.adapter?.itemCount == 4 }
        packs.shownItem(1).findViewById<View>(R.id.imageView).tap()

        idleUntil("the stored pack") { runBlocking { App.DB.dataMainDao().getListIcon().first() }.isNotEmpty() }
        val stored = runBlocking { App.DB.dataMainDao().getListIcon().first() }.single()
        assertEquals("pack_soft_squares", stored.nameFolder)
        assertEquals(30, FileDownUtils.getIcon("Theme", "pack_soft_squares")!!.size)
        val tabs = tools.shownItem(8).findViewById<TabLayout>(R.id.tabMenu)
        idleUntil("the library tab") { tabs.tabCount == 1 }
    }
}
