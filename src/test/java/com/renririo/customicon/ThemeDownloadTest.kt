/*
 * Runs against a local app server that is started fresh in @Before and stopped in @After, with the
 * app's file folder emptied first so that earlier downloads do not count. openPreview opens the
 * preview of a Discover theme. openInstallScreen goes further: it downloads the theme at index 1
 * and builds InstallThemeActivity from the preview's started intent, keeping its controller in
 * installScreen. The tests cover downloading and unzipping, a wrong archive password and a theme
 * without preview images. They also cover installing icons as shortcuts with and without a badge,
 * the app chooser's search, and widget pinning and its failures.
 */
package com.renririo.customicon

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import appserver.Catalogue
import appserver.Theme
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.base.OpenAppActivity
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.extensions.utils.FileDownUtils
import com.renririo.customicon.ui.ShortCutActivity
import com.renririo.customicon.ui.theme.InstallThemeActivity
import com.renririo.customicon.ui.theme.install.InstallIconFragment
import com.renririo.customicon.ui.theme.install.InstallWidgetFragment
import com.renririo.customicon.ui.theme.install.SelectAppDialogFragment
import com.renririo.customicon.ui.viewmodel.IconViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A theme from the Discover tab is previewed and got from the server; its icons are installed (also
 * without badge) and a widget is pinned.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeDownloadTest {
    /**
     * Tests that need another catalogue replace it, and tearDown stops whichever server is
     * current.
     */
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = startServer()
        // The app keeps its files under one folder for the whole run: start with none.
        File(FileDownUtils.CUSTOM_ICON_FILES_PATH).deleteRecursively()
    }

    @After
    fun tearDown() = server.stopAfterSettling()

    @Test
    fun getThemeCountsTheDownloadUnzipsItsIconsAndOpensTheInstallScreen() {
        // Index 0 is the first theme in Discover, Midnight Neon here, whose preview pager holds
        // ten pages.
        val preview = openPreview(0)
        assertEquals(10, preview.binding.viewPager2.adapter!!.itemCount)
        assertEquals(preview.getString(R.string.get_theme), preview.binding.tvDownload.text.toString())

        preview.binding.btnGetTheme.tap()
        // The theme's archive is expected to unpack into this folder under the app's file path.
        val icons = File(FileDownUtils.CUSTOM_ICON_FILES_PATH, "Theme/midnight_neon/icons")
        // Waits for all 32 files; list() gives null until the folder exists.
        idleUntil("the icons") { icons.list()?.size == 32 }
        assertEquals(preview.getString(R.string.apply_theme), preview.binding.tvDownload.text.toString())
        // Runs the main looper's tasks due within the next second before reading the started
        // activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val install = shadowOf(preview).nextStartedActivity
        assertEquals(InstallThemeActivity::class.java.name, install.component?.className)
        // Files are named 1.png to 32.png, and comparing sets ignores their order on disk.
        assertEquals((1..32).map { "$it.png" }.toSet(), icons.list()!!.toSet())
        // Polls the server's own record of the theme until its download count reads 1201, so the
        // app's report has reached the server.
        idleUntil("the download count") { server.sorted(1).first { it.title == "Midnight Neon" }.downloads == 1201 }
    }

    @Test
    fun themeWhoseIconsCannotBeUnpackedIsReportedAndNotOpened() {
        // The server's archives have another password than the app's.
        server.stop()
        // The same catalogue as the default load with only the archive password changed, so the
        // download succeeds and the unpacking fails.
        server = startServer(AppServer.load().let { Catalogue(it.secret, "another password", it.categories, it.themes, it.iconPacks) })
        val preview = openPreview(0)
        preview.binding.btnGetTheme.tap()
        // The button becoming enabled again marks the end of the failed attempt.
        idleUntil("the failed download") { preview.binding.btnGetTheme.isEnabled }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(preview.getString(R.string.please_download_theme_again), ShadowToast.getTextOfLatestToast())
        // Nothing was started, so the install screen never opens.
        assertNull(shadowOf(preview).nextStartedActivity)
    }

    /**
     * Kept so that a test can pause, stop and destroy the install screen it opened.
     */
    private lateinit var installScreen: ActivityController<InstallThemeActivity>

    /** The install screen of Candy Pop, a free theme, with a mail app installed. */
    private fun openInstallScreen(): Pair<InstallThemeActivity, View> {
        // Uses Gmail's package name so that the mail slot has an installed app to match.
        installApp("com.google.android.gm", "Gmail", Color.RED)
        val preview = openPreview(1)
        preview.binding.btnGetTheme.tap()
        // peek leaves the intent queued so that the next line can take it.
        idleUntil("the install screen") { shadowOf(preview).peekNextStartedActivity() != null }
        installScreen = Robolectric.buildActivity(InstallThemeActivity::class.java, shadowOf(preview).nextStartedActivity).setup()
        val install = installScreen.get()
        val icons = install.supportFragmentManager.fragments.filterIsInstance<InstallIconFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rcvTheme)
        // The list holds Candy Pop's 25 icons once it is bound.
        idleUntil("the theme's icons") { icons.adapter?.itemCount == 25 }
        // Slot 4 of a theme is the mail app's.
        return install to icons.shownItem(3)
    }

    @Test
    fun themeWithoutPreviewImagesShowsInDiscoverAndOpensItsPreview() {
        // Plain Paper, the most downloaded theme, comes with no preview images.
        server.stop()
        // Adds the theme to the default catalogue before the server starts, and openPreview(0)
        // then opens it.
        server = startServer(AppServer.load().apply {
            themes += Theme("t15", "Plain Paper", "plain_paper", numberIcon = 25, downloads = 5000, color = "ECEFF1")
        })
        val preview = openPreview(0)
        // Draws frames so that the preview's views are bound before the title search.
        frames()
        // Matches by id and text anywhere in the window.
        assertTrue(preview.window.decorView.findAll<TextView>().any { it.id == R.id.tvTitle && it.text.toString() == "Plain Paper" })
    }

    @Test
    fun installsAThemeIconOfAnInstalledAppAsAShortcut() {
        val (install, gmail) = openInstallScreen()
        // imgCheck selects the row, and btnInstall then opens a dialog whose own install button
        // confirms the choice.
        gmail.findViewById<View>(R.id.imgCheck).tap()
        gmail.findViewById<View>(R.id.btnInstall).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnInstall).tap()
        idleUntil("the pinned shortcut") {
            // Shortcut ids are package names, so the wait looks for Gmail's.
            ShortcutManagerCompat.getShortcuts(install, ShortcutManagerCompat.FLAG_MATCH_PINNED).any { it.id == "com.google.android.gm" }
        }
        // single() also checks that no second shortcut was pinned.
        val shortcut = ShortcutManagerCompat.getShortcuts(install, ShortcutManagerCompat.FLAG_MATCH_PINNED).single()
        assertEquals("Gmail", shortcut.shortLabel)
        assertEquals("com.google.android.gm", shortcut.intent.getStringExtra("package_intent"))
        assertEquals(install.getString(R.string.create_shortcut_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheInstallScreenStopsTheShortcutsStillToCome() {
        // A second installed app, so that a second shortcut is due after the first.
        installApp("com.google.android.apps.maps", "Maps", Color.GREEN)
        val (install, _) = openInstallScreen()
        val icons = install.supportFragmentManager.fragments.filterIsInstance<InstallIconFragment>().single().requireView()
        // tvSelect and then btnSetTheme start installing the selected icons one shortcut at a
        // time.
        icons.findViewById<View>(R.id.tvSelect).tap()
        icons.findViewById<View>(R.id.btnSetTheme).tap()
        val context = ApplicationProvider.getApplicationContext<Application>()
        fun pinned() = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).size
        idleUntil("the first shortcut") { pinned() == 1 }
        // Takes the install screen through pause, stop and destroy, as leaving it would.
        installScreen.pause().stop().destroy()
        // The second would be asked for 1.5 to 2.5 s after the first.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Still one shortcut: the pending request ended with the screen.
        assertEquals(1, pinned())
    }

    @Test
    fun appChooserShowsEachAppOnceAfterItsSearchIsCleared() {
        installApp("com.google.android.apps.maps", "Maps", Color.GREEN)
        val (install, gmail) = openInstallScreen()
        // imvAddIcon on the mail row opens the app chooser dialog fragment.
        gmail.findViewById<View>(R.id.imvAddIcon).tap()
        frames()
        val chooser = install.supportFragmentManager.fragments.filterIsInstance<SelectAppDialogFragment>().single().requireView()
        val apps = chooser.findViewById<RecyclerView>(R.id.rcvSelectApp)
        idleUntil("the apps") { (apps.adapter?.itemCount ?: 0) > 0 }
        val all = apps.adapter!!.itemCount
        val search = chooser.findViewById<SearchView>(R.id.search)
        // Passing false filters without submitting the query, and "gm" must leave a single app.
        search.setQuery("gm", false)
        idleUntil("the filtered apps") { apps.adapter!!.itemCount == 1 }
        // Clearing the query must restore exactly the full count.
        search.setQuery("", false)
        idleUntil("every app") { apps.adapter!!.itemCount == all }
        // A fresh list of the installed apps shows each of them once.
        val installed = ViewModelProvider(install)[IconViewModel::class.java].installedAppsLiveData
        val before = installed.value
        ViewModelProvider(install)[IconViewModel::class.java].getListAppInstall()
        // Compares identity, so the wait ends only when a new list object has been posted.
        idleUntil("the fresh list") { installed.value !== before }
        frames()
        // After the reload the chooser shows the same count, so the new list does not add to the
        // old one.
        assertEquals(all, apps.adapter!!.itemCount)
    }

    @Test
    fun iconWithoutBadgeGoesThroughTheLaunchersShortcutPickerAndOpensTheApp() {
        val (_, gmail) = openInstallScreen()
        gmail.findViewById<View>(R.id.imgCheck).tap()
        gmail.findViewById<View>(R.id.btnInstall).tap()
        // btnRemove picks the icon without badge, which goes through the launcher's shortcut
        // picker instead of a pin request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove).tap()

        // Started as a launcher would, with ACTION_CREATE_SHORTCUT; the activity answers with a
        // result and finishes.
        val picker = Robolectric.buildActivity(ShortCutActivity::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        idleUntil("the picked shortcut") { picker.isFinishing }
        val result = shadowOf(picker).resultIntent
        // The legacy shortcut extras carry the name and the launch intent.
        assertEquals("Gmail", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
        val shortcut = result.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!

        // Resolves the shortcut's intent against the manifest to find which activity it would
        // open.
        val target = picker.packageManager.resolveActivity(shortcut, 0)!!.activityInfo.name
        assertEquals(OpenAppActivity::class.java.name, target)
        val opener = Robolectric.buildActivity(OpenAppActivity::class.java, shortcut).setup().get()
        // OpenAppActivity then starts an activity in the target app's package.
        assertEquals("com.google.android.gm", shadowOf(opener).nextStartedActivity.component?.packageName)
    }

    @Test
    fun chosenThemeWidgetIsDownloadedSavedAndPinned() {
        val (install, _) = openInstallScreen()
        // The launcher pins it and sends the callback with the new widget's id filled in.
        val widgets = shadowOf(AppWidgetManager.getInstance(install))
        // The shadow refuses pin requests until it is told they are supported.
        widgets.setRequestPinAppWidgetSupported(true)
        install.findViewById<TabLayout>(R.id.tabMenu).getTabAt(1)!!.view.tap()
        val tab = install.supportFragmentManager.fragments.filterIsInstance<InstallWidgetFragment>().single().requireView()
        val sizes = tab.findViewById<RecyclerView>(R.id.rcvTheme)
        // The first row holds the small widgets.
        sizes.shownItem(0).findViewById<RecyclerView>(R.id.rcvWidget).shownItem(0).tap()
        tab.findViewById<View>(R.id.btnSetTheme).tap()
        idleUntil("the pinned widget's row") { App.DB.dataMainDao().getListWidget().any { it.idWidget != null } }
        // Expects exactly two widget rows, a saved one with no id and the pinned one holding the
        // launcher's id; partition splits them and single() rejects any extra.
        val (pinned, saved) = App.DB.dataMainDao().getListWidget().partition { it.idWidget != null }.let { it.first.single() to it.second.single() }
        // The small widget is saved with the w2x2 size.
        assertEquals(SizeWidget.w2x2.ordinal, saved.sizeWidget)
        assertEquals("small1.png", File(saved.imagePath).name)
        assertEquals(true, File(saved.imagePath).exists())
        assertEquals(saved.imagePath, pinned.imagePath)
        // getViewFor renders the pinned widget's views, and its photo must be visible.
        assertEquals(View.VISIBLE, widgets.getViewFor(pinned.idWidget!!).findViewById<View>(R.id.imvPhoto).visibility)
    }

    @Test
    fun failedWidgetDownloadsAreToldAndEndTheLoading() {
        val (install, _) = openInstallScreen()
        install.findViewById<TabLayout>(R.id.tabMenu).getTabAt(1)!!.view.tap()
        val tab = install.supportFragmentManager.fragments.filterIsInstance<InstallWidgetFragment>().single().requireView()
        val sizes = tab.findViewById<RecyclerView>(R.id.rcvTheme)
        val loading = tab.findViewById<View>(R.id.animationLayout)
        val told = install.getString(R.string.please_set_widget_again)
        // The steps run during a server outage, so every widget download fails.
        server.outage {
            // One widget to download.
            sizes.shownItem(0).findViewById<RecyclerView>(R.id.rcvWidget).shownItem(0).tap()
            tab.findViewById<View>(R.id.btnSetTheme).tap()
            idleUntil("the failed download") { ShadowToast.getTextOfLatestToast() == told }
            assertEquals(View.GONE, loading.visibility)
            // Two widgets to download.
            ShadowToast.reset()
            sizes.shownItem(1).findViewById<RecyclerView>(R.id.rcvWidget).shownItem(0).tap()
            Thread.sleep(300)
            tab.findViewById<View>(R.id.btnSetTheme).tap()
            // Resetting the toasts first means two new toasts, both with this text, mark the two
            // failed downloads.
            idleUntil("the failed downloads") { ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == told }
            assertEquals(View.GONE, loading.visibility)
        }
    }
}
