/*
 * Opens the main screen's settings tab in @Before, then taps each settings row in turn and checks
 * the page or intent it produces. The shown helper waits until some fragment of the requested type
 * has a view and returns the most recently added one, so repeated opens of one page type get the
 * newest. Later rows are tapped on the settings view kept from setup, with earlier pages dismissed
 * or left open.
 */
package com.renririo.customicon

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.settings.FaqDialogFragment
import com.renririo.customicon.ui.settings.SettingsFragment
import com.renririo.customicon.ui.settings.TermOfUseFragment
import com.renririo.customicon.ui.settings.htu.HowToUseDetailFragment
import com.renririo.customicon.ui.settings.htu.HowToUseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings tab's guides, FAQ, terms, share, rate and contact. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Both fields are set anew for each test; settings is the settings fragment's root view.
     */
    private lateinit var main: MainActivity
    private lateinit var settings: View

    @Before
    fun setUp() {
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
        main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId = R.id.settingsFragment
        idleUntil("the settings tab") { main.supportFragmentManager.fragments.any { it is SettingsFragment && it.isVisible } }
        settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().requireView()
    }

    /**
     * reified lets the is check and filterIsInstance use T at run time, which requires the
     * function to be inline.
     */
    private inline fun <reified T> shown(): T {
        idleUntil(T::class.java.simpleName) { main.supportFragmentManager.fragments.any { it is T && it.view != null } }
        // last() takes the newest instance, since an earlier fragment of the same type may still
        // be in the list.
        return main.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    @Test
    fun eachSettingsRowOpensItsPage() {
        settings.findViewById<View>(R.id.linearHowToUse).tap()
        val guides = shown<HowToUseFragment>().requireView()
        // Pairs each guide row with the step count its detail list should show; dismissNow removes
        // each detail at once, so the next shown call finds a fresh one.
        for ((row, steps) in listOf(R.id.get_themes to 4, R.id.set_custom to 5, R.id.remove to 5, R.id.wallpaper to 5)) {
            guides.findViewById<View>(row).tap()
            val detail = shown<HowToUseDetailFragment>()
            val list = detail.requireView().findViewById<RecyclerView>(R.id.viewPager)
            assertEquals(steps, list.adapter!!.itemCount)
            detail.dismissNow()
        }

        settings.findViewById<View>(R.id.linearFAQ).tap()
        shown<FaqDialogFragment>()
        settings.findViewById<View>(R.id.linearTermOfUse).tap()
        // Joins the text of every TextView on the page, because the heading may sit in any of
        // them.
        val terms = shown<TermOfUseFragment>().requireView().findAll<TextView>().joinToString(" ") { it.text }
        assertTrue(terms.contains("Terms of use"))

        settings.findViewById<View>(R.id.linearShareThisApp).tap()
        // The share row starts a chooser, so ACTION_SEND is found in the chooser's EXTRA_INTENT
        // and not in the started intent itself.
        assertEquals(Intent.ACTION_SEND, shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        settings.findViewById<View>(R.id.linearReview).tap()
        // Review opens a market: URI; only its scheme is checked.
        assertEquals("market", shadowOf(main).nextStartedActivity.data?.scheme)
        settings.findViewById<View>(R.id.linearContact).tap()
        // No Gmail package is installed in this test, so the contact row shows this toast instead
        // of starting an activity.
        assertEquals("You not installed Gmail", ShadowToast.getTextOfLatestToast())
    }
}
