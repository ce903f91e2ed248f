/*
 * Checks that tapping the Discover tab's crown view (imvToolBack) leaves the app unpaid, by both
 * PurchaseManager and DataSave. Only the fragment's purchaseSuccess callback hides the crown and
 * shows the success toast.
 */
package com.renririo.customicon

import android.os.Looper
import android.view.View
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.extensions.ads.purchase.PurchaseManager
import com.renririo.customicon.ui.discover.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The premium purchase. Billing never connects here, so the app stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @Test
    fun buyingStaysUnpaidUntilBillingReportsSuccess() {
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
        val main = startMain()
        // single() fails the test if no Discover fragment was added or if it was added twice.
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val crown = discover.requireView().findViewById<View>(R.id.imvToolBack)
        crown.tap()
        // Idling the main looper once runs whatever the tap posted before the three unpaid checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PurchaseManager.getInstance().isRemovedAds(main))
        assertFalse(DataSave.isVip())
        assertEquals(View.VISIBLE, crown.visibility)

        // What billing calls once a purchase goes through; only this test makes that call.
        discover.purchaseSuccess()
        // The crown may be hidden by a posted task, so the test waits for it instead of asserting
        // at once.
        idleUntil("the premium state") { crown.visibility == View.GONE }
        assertEquals(main.getString(R.string.buy_premium_success), ShadowToast.getTextOfLatestToast())
    }
}
