/*
 * Checks that an app tile's badge counts the notifications its own app has posted. Each test
 * builds a NotificationListener service under Robolectric and posts notifications into it. It then
 * binds a Mail tile made by TileFactory and reads its summaryView. The @After hook clears the
 * static NotificationListener.instanceRef, so a listener connected in one test is not seen in the
 * next.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;

import dralalio.launcher.notification.NotificationListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** App tiles show how many notifications their app has posted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBadgesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The tile's app is the test.mail package under the current user, which is what the posted
     * notifications are matched against.
     */
    private final AppTileItem mail = new AppTileItem(
            new ComponentName("test.mail", "test.mail.Main"), Process.myUserHandle(), "Mail", null, null);

    @After
    public void disconnect() {
        NotificationListener.instanceRef = null;
    }

    private IconTile bound() {
        // The factory is asked for a tile of kind 0 with no extra data; the cast holds for these
        // arguments.
        IconTile tile = (IconTile) TileFactory.createTile(
                new TileContext(activity, new ClickContext(activity)), new FrameLayout(activity), 0, null);
        mail.bind(tile);
        return tile;
    }

    /**
     * Every notification goes into group "g" on channel "c"; groupSummary decides whether it is
     * the group's summary.
     */
    private static void post(NotificationListener listener, String packageName, int id, boolean groupSummary) {
        Notification notification = new Notification.Builder(listener, "c")
                .setGroup("g").setGroupSummary(groupSummary).build();
        StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, id, null, 0, 0,
                notification, Process.myUserHandle(), null, 0L);
        ((ShadowNotificationListenerService) Shadow.extract(listener)).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
    }

    @Test
    public void aTileShowsItsAppsNotificationCount() {
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // The listener is connected before anything is posted.
        listener.onListenerConnected();
        post(listener, "test.mail", 1, false);
        post(listener, "test.mail", 2, false);
        // Another app's notification and the group's summary are not the tile's to count.
        post(listener, "test.chat", 3, false);
        post(listener, "test.mail", 4, true);

        // Four notifications were posted but only ids 1 and 2 belong to test.mail and are not
        // summaries, hence the count "2".
        IconTile tile = bound();
        assertEquals("2", tile.summaryView.getText().toString());
        assertEquals(View.VISIBLE, tile.summaryView.getVisibility());
    }

    @Test
    public void withoutAConnectedListenerTilesShowNoCount() {
        // No listener service is created here, so instanceRef stays null and the badge is hidden
        // instead of showing 0.
        assertEquals(View.GONE, bound().summaryView.getVisibility());
    }
}
