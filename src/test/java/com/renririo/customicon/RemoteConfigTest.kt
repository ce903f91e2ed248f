/*
 * Serves the app a remote configuration from a temporary JSON file named by the
 * customicon.remoteConfig property, then starts the main screen and checks what it does with the
 * values. The application is created lazily, so serve has to run before startMain in every test.
 * The @After step clears the property so that the next test gets the default configuration. Two
 * tests cover the unsupported_versions list and both buttons of the update dialog. The third
 * builds two More apps entries with inline PNG data URLs and checks the list and its store links.
 */
package com.renririo.customicon

import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.main.SuggestUpdateDialog
import com.renririo.customicon.ui.settings.SettingsFragment
import com.renririo.customicon.ui.settings.moreapp.MoreAppDialogFragment
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The update suggestion and More apps: the values the remote configuration serves when the app starts. The app is
 * made lazily, so each test's configuration is in place when it starts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteConfigTest {

    @Before
    fun noServer() {
        // Runs before each test, so every startMain below sees this base URL.
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
    }

    @After
    fun defaultConfig() {
        // The base URL property is left set, and @Before sets it again for each test.
        System.clearProperty("customicon.remoteConfig")
    }

    /** Has the remote configuration serve these values. */
    private fun serve(json: String) {
        // Each call writes a new temp file, so a second serve in one run does not overwrite the
        // first. deleteOnExit removes it when the JVM ends, not when the test ends.
        val file = File.createTempFile("remote_config", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty("customicon.remoteConfig", file.path)
    }

    private fun suggestion(main: MainActivity): SuggestUpdateDialog? {
        // Idles first so that a dialog added from a posted task is already in the manager.
        // singleOrNull gives null both when there is none and when there are several.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<SuggestUpdateDialog>().singleOrNull()
    }

    @Test
    fun updateIsSuggestedWhenThisVersionIsListed() {
        // Lists the running build's own VERSION_NAME second, so it must be matched anywhere in the
        // array and not only at its head.
        serve("""{"unsupported_versions": ["4.5.0", "${BuildConfig.VERSION_NAME}"]}""")
        val main = startMain()
        suggestion(main)!!.requireView().findViewById<View>(R.id.btnConfirm).tap()
        // Confirm opens the store page for this package through a market: URI and finishes the
        // screen.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(main.isFinishing)

        // A second startMain gives a new activity, and the dialog appears again, so having been
        // shown once does not suppress it.
        val again = startMain()
        suggestion(again)!!.requireView().findViewById<View>(R.id.btnCancel).tap()
        assertTrue(again.isFinishing)
        // Cancel also finishes the screen but starts no activity.
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun noSuggestionWhenOnlyOtherVersionsAreListed() {
        serve("""{"unsupported_versions": ["4.5.0", "4.6.0"]}""")
        // Neither listed version equals the build's version, so no dialog is added.
        assertNull(suggestion(startMain()))
    }

    @Test
    fun moreAppsListsTheConfiguredAppsAndOpensTheirStorePages() {
        // One 40×20 PNG is encoded once and used as both the icon and the image of each app;
        // NO_WRAP keeps the Base64 on one line, so the data URL stays a valid JSON string.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        // Builds one config_more entry; linkStore holds the package id that the download button
        // turns into a market URL, as the last assertion checks.
        fun app(name: String, rate: Double, id: String) =
            """{"name": "$name", "headline": "A test app", "rate": $rate, "linkStore": "$id", "capacity": 5, "ordinalNumbers": 1, "icon": "$image", "image": "$image"}"""
        // The entries sit under more_apps, config and config_more, and the list is expected in the
        // order given here.
        serve("""{"more_apps": {"config": {"config_more": [${app("First App", 4.5, "org.example.first")}, ${app("Second App", 3.9, "org.example.second")}]}}}""")

        val main = startMain()
        // Setting selectedItemId fires the bottom bar's selection listener as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId = R.id.settingsFragment
        idleUntil("the settings tab") { main.supportFragmentManager.fragments.any { it is SettingsFragment && it.isVisible } }
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().requireView()
        settings.findViewById<View>(R.id.linearMoreApp).tap()
        // Waits until the dialog fragment's view exists, not merely until the fragment is added.
        idleUntil("the More apps page") { main.supportFragmentManager.fragments.any { it is MoreAppDialogFragment && it.view != null } }
        val list = main.supportFragmentManager.fragments.filterIsInstance<MoreAppDialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcView)
        // Joins name and rating with a space, e.g. "First App" and 4.5 give "First App 4.5".
        fun shown(row: View) = row.findViewById<TextView>(R.id.tvName).text.toString() + " " + row.findViewById<TextView>(R.id.tvRate).text
        fun loaded(row: View) = listOf(R.id.imageApp, R.id.imvIcon).all { row.findViewById<ImageView>(it).drawable != null }
        // Both images come from the data URLs and load asynchronously, so a row counts only once
        // each of its two ImageViews has a drawable.
        idleUntil("the first app with its images") { list.childCount > 0 && loaded(list.shownItem(0)) }
        assertEquals("First App 4.5", shown(list.shownItem(0)))
        assertEquals(2, list.adapter!!.itemCount)
        // The second row's view is taken once, and the wait that follows watches that same view
        // until its images load.
        val second = list.shownItem(1)
        idleUntil("the second app with its images") { loaded(second) }
        assertEquals("Second App 3.9", shown(second))
        second.findViewById<View>(R.id.btnDownload).tap()
        assertEquals("market://details?id=org.example.second", shadowOf(main).nextStartedActivity.dataString)
    }
}
