/*
 * Feeds RemoteMessages built from Bundles straight into NotificationService.onMessageReceived and
 * reads the result from Robolectric's NotificationManager shadow. One message carries a title and
 * body and must yield exactly one notification whose tap intent opens ViewOnFlashActivity. The
 * other carries only data and must yield none.
 */
package com.renririo.customicon

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renririo.customicon.services.NotificationService
import com.renririo.customicon.ui.ViewOnFlashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification that opens the app. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Test
    fun pushMessageIsShownAndOpensTheApp() {
        val service = Robolectric.setupService(NotificationService::class.java)
        // The gcm.n. keys make up the message's notification part, which is where the title and
        // body checked below come from.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New themes")
            putString("gcm.n.body", "Twelve themes just landed")
        }))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New themes", shadowOf(notification).contentTitle)
        assertEquals("Twelve themes just landed", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped in the PendingIntent, resolved against the package
        // manager to the activity it would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ViewOnFlashActivity::class.java.name, context.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        // The tap opens the app by name, and no other app can change what it opens.
        assertEquals(ViewOnFlashActivity::class.java.name, tap.component?.className)
        // An immutable PendingIntent cannot have its intent filled in by whoever fires it.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
    }

    @Test
    fun dataOnlyMessageShowsNothing() {
        val service = Robolectric.setupService(NotificationService::class.java)
        // A data-only message has no gcm.n. keys, so it has no notification part.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("theme", "candy_pop") }))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
