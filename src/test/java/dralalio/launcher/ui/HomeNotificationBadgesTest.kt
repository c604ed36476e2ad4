/*
 * A Robolectric test that connects the notification listener service, starts the home activity,
 * and then posts notifications for the clock app. After each post it checks the count on the app's
 * tile. post() adds each notification to the shadow's active list before calling
 * onNotificationPosted, so a listener that reads the active notifications also sees the new one.
 * It then idles the main looper so the tile updates. The @After also clears
 * NotificationListener.instanceRef, so a listener from one test does not reach the next.
 */
package dralalio.launcher.ui

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.TextView
import app.launcher.AppItemInfo
import app.launcher.ShownItems
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService

/** The home screen's app tiles count their apps' notifications as they come. */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationBadgesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clock = InstalledApps.install(context, "com.android.deskclock", "Clock")

    @After
    fun stop() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
        NotificationListener.instanceRef = null
    }

    private fun post(listener: NotificationListener, id: Int) {
        // The arguments are package, op package, id, a null tag, uid 0, pid 0, the notification,
        // the user, a null group key and post time 0. Different ids make 1 and 2 two separate
        // notifications.
        val sbn = StatusBarNotification(clock.packageName, clock.packageName, id, null, 0, 0,
            Notification.Builder(context, "alarms").build(), Process.myUserHandle(), null, 0L)
        Shadow.extract<ShadowNotificationListenerService>(listener).addActiveNotification(sbn)
        listener.onNotificationPosted(sbn)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPostedNotificationShowsOnItsAppsTile() {
        // Robolectric creates the service but does not bind it, so onListenerConnected is called
        // by hand.
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(context, HomeActivity::class.java.name)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.workspaceController.recyclerView
        // Finds the tile again on each call, since updates can rebind rows.
        fun badge(): TextView {
            val at = ShownItems.of(activity.workspaceController.model)
                .indexOfFirst { (it as AppItemInfo).component == clock }
            // Measuring with unspecified specs and laying out at 1080 by 1920 makes the
            // RecyclerView attach its rows, so getChildAt can find the tile.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            return list.getChildAt(at).findViewById(R.id.summary_text_view)!!
        }

        post(listener, 1)
        // One active notification shows "1". A second one with a new id raises it to "2".
        assertEquals("1", badge().text.toString())
        post(listener, 2)
        assertEquals("2", badge().text.toString())
    }
}
