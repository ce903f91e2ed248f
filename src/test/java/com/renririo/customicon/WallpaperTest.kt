/*
 * Robolectric tests, with native graphics on a fixed screen size, cover applying a theme's
 * wallpapers from its install screen. Each test reaches that screen through openWallpaperTab and
 * checks rows in its wallpaper list. With one wallpaper checked, Apply opens a
 * SetWallpaperFragment sheet whose options set the home, lock or both screens, and the test reads
 * the result from WallpaperManager's shadow. With two checked, the files are downloaded, their
 * paths are saved as JSON, and the live-wallpaper chooser is started for WallpaperSlideshow; its
 * engine then draws onto an in-memory Screen. The outage tests check that failures show a toast
 * and set nothing.
 */
package com.renririo.customicon

import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.android.internal.view.BaseSurfaceHolder
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.services.WallpaperSlideshow
import com.renririo.customicon.ui.theme.InstallThemeActivity
import com.renririo.customicon.ui.theme.install.InstallWallpaperFragment
import com.renririo.customicon.ui.theme.install.SetWallpaperFragment
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** A theme's wallpapers set on the home and lock screens, and several as the slideshow live wallpaper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WallpaperTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = startServer()
        // Earlier downloads are deleted so that the folder, path and file-length checks only see
        // this test's files.
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH).deleteRecursively()
    }

    @After
    fun tearDown() = server.stopAfterSettling()

    /** From the app's start: Candy Pop from Discover's top downloads, got, and its install screen on the wallpaper tab. */
    private fun openWallpaperTab(): Pair<InstallThemeActivity, View> {
        val preview = openPreview(1)
        preview.binding.btnGetTheme.tap()
        idleUntil("the install screen") { shadowOf(preview).peekNextStartedActivity() != null }
        // Robolectric does not launch the started activity itself, so the install screen is built
        // here from the recorded Intent.
        val install = Robolectric.buildActivity(InstallThemeActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        install.findViewById<TabLayout>(R.id.tabMenu).getTabAt(2)!!.view.tap()
        val page = install.supportFragmentManager.fragments.filterIsInstance<InstallWallpaperFragment>().single().requireView()
        // The theme has two wallpapers, and the tests below use rows 0 and 1.
        idleUntil("the wallpapers") { page.findViewById<RecyclerView>(R.id.rcvTheme).childCount == 2 }
        return install to page
    }

    /** The theme's wallpapers as the server serves them. */
    private fun served(install: InstallThemeActivity): List<Bitmap> =
        install.currentItem()!!.listWallpaper!!.map { url -> URL(url).openStream().use { BitmapFactory.decodeStream(it) } }

    @Test
    fun oneCheckedWallpaperIsSetOnHomeLockOrBoth() {
        val (install, page) = openWallpaperTab()
        val wallpapers = page.findViewById<RecyclerView>(R.id.rcvTheme)
        // These are the bitmaps decoded from the server; sameAs later compares them pixel by pixel
        // with what was set.
        val (first, second) = served(install)
        val manager = shadowOf(WallpaperManager.getInstance(install))
        /** Checks one wallpaper, sets it through the sheet's option, waits for done, and unchecks it. */
        fun set(row: Int, option: Int, done: () -> Boolean) {
            val check = wallpapers.shownItem(row).findViewById<View>(R.id.imgCheck)
            check.tap()
            // Apply (setSingleClick) ignores a tap within 300 ms of its last on the real clock; a user's next comes later.
            Thread.sleep(300)
            page.findViewById<View>(R.id.btnSetTheme).tap()
            // The sheet is looked up right after this, so it must already be added; single()
            // throws otherwise.
            frames()
            val sheet = install.supportFragmentManager.fragments.filterIsInstance<SetWallpaperFragment>().single()
            sheet.requireView().findViewById<View>(option).tap()
            // Both conditions are needed: the wallpaper must be set, and the sheet must have
            // closed.
            idleUntil("the wallpaper") { done() && !sheet.isAdded }
            // Unchecking the row leaves nothing checked, so the next call applies only its own
            // row.
            check.tap()
        }

        val home = { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) }
        val lock = { manager.getBitmap(WallpaperManager.FLAG_LOCK) }
        set(1, R.id.lock_screen) { lock() != null }
        assertTrue(lock()!!.sameAs(second))
        // Choosing the lock screen leaves the home screen unset.
        assertNull(home())

        set(0, R.id.home_screen) { home() != null }
        assertTrue(home()!!.sameAs(first))
        assertTrue(lock()!!.sameAs(second))

        set(1, R.id.all_screen) { home()!!.sameAs(second) }
        assertTrue(lock()!!.sameAs(second))
    }

    @Test
    fun severalCheckedWallpapersBecomeTheSlideshowLiveWallpaper() {
        val (install, page) = openWallpaperTab()
        val wallpapers = page.findViewById<RecyclerView>(R.id.rcvTheme)
        (0..1).forEach { wallpapers.shownItem(it).findViewById<View>(R.id.imgCheck).tap() }
        page.findViewById<View>(R.id.btnSetTheme).tap()
        idleUntil("the live wallpaper chooser") { shadowOf(install).peekNextStartedActivity() != null }

        val folder = File(FileDownUtils.CUSTOM_ICON_FILES_PATH, "Wallpaper/candy_pop")
        val json = App.dataApp.getString("key_list_path_wallpaper", "")
        val paths: List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        // Both sides are turned into sets, so the order in which the paths are saved does not
        // matter.
        assertEquals(setOf("wallpaper1-min.png", "wallpaper2-min.png").map { File(folder, it).absolutePath }.toSet(), paths.toSet())
        assertTrue(paths.all { File(it).length() > 0 })
        val chooser = shadowOf(install).nextStartedActivity
        // The chooser Intent names WallpaperSlideshow as the live wallpaper to preview.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(WallpaperSlideshow::class.java.name,
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)

        // The host starts the live wallpaper: its engine turns visible before it has a surface to draw on.
        val engine = Robolectric.setupService(WallpaperSlideshow::class.java).onCreateEngine()
        engine.onVisibilityChanged(true)
        // Then it gets its surface.
        val screen = Screen()
        // Setting the engine's private holder field by reflection makes Screen the surface that
        // the engine locks and draws on.
        ReflectionHelpers.setField(WallpaperService.Engine::class.java, engine, "mSurfaceHolder", screen)
        fun nextSlide(): Int {
            // This advances the main looper's clock by one slide interval.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WallpaperSlideshow.SLIDE_MILLIS))
            // (45, 80) is the centre of the 90×160 frame, and the mask drops the alpha byte.
            return screen.frame.getPixel(45, 80) and 0xffffff
        }
        val colours = paths.map { BitmapFactory.decodeFile(it).getPixel(45, 80) and 0xffffff }
        // The two colours must differ; if they were equal, the checks below could not tell the
        // slides apart.
        assertNotEquals(colours[0], colours[1])
        assertEquals(colours[0], nextSlide())
        assertEquals(colours[1], nextSlide())
        // The third slide is the first image again, so the slideshow wraps back to the start after
        // the last image.
        assertEquals(colours[0], nextSlide())
    }

    @Test
    fun aWallpaperThatCannotBeLoadedIsToldAndNotSet() {
        val (install, page) = openWallpaperTab()
        page.findViewById<RecyclerView>(R.id.rcvTheme).shownItem(0).findViewById<View>(R.id.imgCheck).tap()
        // As in set above, this sleep lets the Apply tap past the 300 ms single-click guard.
        Thread.sleep(300)
        page.findViewById<View>(R.id.btnSetTheme).tap()
        frames()
        val sheet = install.supportFragmentManager.fragments.filterIsInstance<SetWallpaperFragment>().single()
        val manager = shadowOf(WallpaperManager.getInstance(install))
        server.outage {
            // Nor does the app hold the image from showing it in the list.
            Glide.get(install).clearMemory()
            // Glide's disk cache can only be cleared off the main thread; join waits for it to
            // finish before any option is tapped.
            Thread { Glide.get(install).clearDiskCache() }.apply { start(); join() }
            for (option in listOf(R.id.home_screen, R.id.lock_screen, R.id.all_screen)) {
                // The toast is reset before each option, so each check sees only that option's
                // failure.
                ShadowToast.reset()
                sheet.requireView().findViewById<View>(option).tap()
                idleUntil("the failed set") { ShadowToast.getTextOfLatestToast() == install.getString(R.string.please_set_wallpaper_again) }
                // The progress closes and the sheet stays for another try.
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
                assertTrue(sheet.isAdded)
            }
        }
        // None of the three failed tries set a wallpaper.
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun aFailedDownloadOfSeveralWallpapersIsToldAndStartsNoSlideshow() {
        val (install, page) = openWallpaperTab()
        val wallpapers = page.findViewById<RecyclerView>(R.id.rcvTheme)
        (0..1).forEach { wallpapers.shownItem(it).findViewById<View>(R.id.imgCheck).tap() }
        server.outage {
            page.findViewById<View>(R.id.btnSetTheme).tap()
            idleUntil("the failed downloads") { ShadowToast.getTextOfLatestToast() == install.getString(R.string.please_set_wallpaper_again) }
        }
        // No chooser was started, so no slideshow was offered.
        assertNull(shadowOf(install).peekNextStartedActivity())
    }

    /** The host's side of a live wallpaper: the surface its engine draws on, one frame in memory. */
    private class Screen : BaseSurfaceHolder() {
        /**
         * This bitmap is the whole surface: every canvas from lockCanvas draws into it, and
         * nextSlide reads pixels from it.
         */
        val frame: Bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888)
        override fun lockCanvas(): Canvas = Canvas(frame)
        /**
         * Nothing needs to be posted, because the frame is read directly.
         */
        override fun unlockCanvasAndPost(canvas: Canvas) {}
        override fun onUpdateSurface() {}
        override fun onRelayoutContainer() {}
        override fun onAllowLockCanvas() = true
        override fun isCreating() = false
        override fun setKeepScreenOn(screenOn: Boolean) {}
    }
}
