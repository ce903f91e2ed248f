/*
 * Checks the Owner tab's list of made icons without a server. An icon is written straight into the
 * database and shown in the list, then reopened in CustomIconActivity with its label, then deleted
 * until the empty notice appears.
 */
package com.renririo.customicon

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.icon.OwnerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The icons the user made are listed, reopened and deleted. */
@RunWith(RobolectricTestRunner::class)
class MyIconsTest {

    @Test
    fun listsReopensAndDeletesMadeIcons() {
        // The base URL is set to a local address before the screen starts, since this test starts
        // no server.
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
        val main = startMain()
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The row goes straight into the database, and the list picks it up only later, hence the
        // wait on its count.
        App.DB.dataMainDao().insertAll(CreateIconModel(0, bitmap, "Mail", "com.google.android.gm"))
        main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId = R.id.iconFragment
        val owner = main.supportFragmentManager.fragments.filterIsInstance<OwnerFragment>().single().requireView()
        val list = owner.findViewById<RecyclerView>(R.id.rcvOwner)
        idleUntil("the made icon") { list.adapter?.itemCount == 1 }
        val made = list.shownItem(0)
        assertEquals("Mail", made.findViewById<TextView>(R.id.tvName).text.toString())

        made.findViewById<View>(R.id.imvIcon).tap()
        // The tapped icon's intent is replayed into CustomIconActivity, whose label field must
        // fill with Mail.
        val reopen = shadowOf(main).nextStartedActivity
        val custom = Robolectric.buildActivity(CustomIconActivity::class.java, reopen).setup().get()
        idleUntil("the reopened icon") { custom.findViewById<EditText>(R.id.label).text.toString() == "Mail" }

        owner.findViewById<View>(R.id.imvSuggest).tap()
        list.shownItem(0).findViewById<View>(R.id.imvDelete).tap()
        idleUntil("the empty list") { list.adapter?.itemCount == 0 }
        // Once the last icon is gone, the list gives way to the tvEmpty notice.
        assertEquals(View.VISIBLE, owner.findViewById<View>(R.id.tvEmpty).visibility)
    }
}
