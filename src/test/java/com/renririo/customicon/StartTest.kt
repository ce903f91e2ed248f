/*
 * Follows the splash to the main screen by hand: the splash's started intent is read from its
 * shadow and used to build MainActivity, since Robolectric does not start the next activity by
 * itself. The bottom bar's four items are then selected in a fixed order, each followed by an idle
 * of the main looper. After each selection, exactly one visible fragment, of the matching class,
 * is expected.
 */
package com.renririo.customicon

import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renririo.customicon.ui.ViewOnFlashActivity
import com.renririo.customicon.ui.discover.DiscoverFragment
import com.renririo.customicon.ui.icon.OwnerFragment
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.settings.SettingsFragment
import com.renririo.customicon.ui.theme.ThemeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash hands over to the main screen, whose four tabs each show their fragment. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun noServer() {
        // Nothing listens here, so the Discover tab ends in its error state.
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
    }

    @Test
    fun splashOpensMainScreenWhoseTabsShowTheirFragments() {
        val splash = Robolectric.buildActivity(ViewOnFlashActivity::class.java).setup().get()
        // Idling lets whatever the splash posted run and record its next activity.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Built from the splash's own intent, so any extras it put there reach MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = main.findViewById<BottomNavigationView>(R.id.bnDirectMain)
        assertEquals(4, bar.menu.size())
        // linkedMapOf keeps insertion order, so the tabs are visited icon, theme, settings, then
        // discover, ending on the tab that was shown first.
        val tabs = linkedMapOf<Int, Class<out Fragment>>(
            R.id.iconFragment to OwnerFragment::class.java,
            R.id.themeFragment to ThemeFragment::class.java,
            R.id.settingsFragment to SettingsFragment::class.java,
            R.id.discoverFragment to DiscoverFragment::class.java,
        )
        // Only visible fragments count; hidden tab fragments stay in the manager but are left out.
        fun shown() = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        // Discover is the only fragment visible before any tab is chosen.
        assertEquals(listOf(DiscoverFragment::class.java), shown())
        for ((item, fragment) in tabs) {
            bar.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(fragment), shown())
        }
    }
}
