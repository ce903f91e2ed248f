package com.renririo.customicon

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.renririo.customicon.ui.discover.ItemDownloadNewestAdapter
import com.renririo.customicon.ui.preview.PreviewThemeActivity
import com.renririo.customicon.ui.theme.InstallThemeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J7–J8: a theme from the Discover tab is previewed, then got from the server. */
@RunWith(RobolectricTestRunner::class)
class ThemeDownloadTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun getThemeCountsTheDownloadUnzipsItsIconsAndOpensTheInstallScreen() {
        val main = startMain()
        val discover = main.findViewById<RecyclerView>(R.id.rcvDiscover)
        idleUntil("the top downloads") {
            discover.layoutNow(8000)
            discover.findAll<RecyclerView>().any { it.adapter is ItemDownloadNewestAdapter && it.adapter!!.itemCount > 0 }
        }
        val top = discover.findAll<RecyclerView>().first { it.adapter is ItemDownloadNewestAdapter }.also { it.layoutNow() }
        top.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val previewIntent = shadowOf(main).nextStartedActivity
        val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java, previewIntent).setup().get()
        assertEquals(10, preview.binding.viewPager2.adapter!!.itemCount)
        assertEquals(preview.getString(R.string.get_theme), preview.binding.tvDownload.text.toString())

        preview.binding.btnGetTheme.performClick()
        val icons = File(preview.filesDir, "Theme/midnight_neon/icons")
        idleUntil("the icons") { icons.list()?.size == 32 }
        assertEquals(preview.getString(R.string.apply_theme), preview.binding.tvDownload.text.toString())
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val install = shadowOf(preview).nextStartedActivity
        assertEquals(InstallThemeActivity::class.java.name, install.component?.className)
        assertEquals((1..32).map { "$it.png" }.toSet(), icons.list()!!.toSet())
        idleUntil("the download count") { server.sorted(1).first { it.title == "Midnight Neon" }.downloads == 1201 }
    }
}
