/*
 * Builds MediaConnection items from real Notification objects, each wrapped in a
 * StatusBarNotification with a NotificationContent. It checks what the item derives: an alert
 * level from the category and ongoing flag, suppression when silent, ordering by alerting and then
 * post time, the view model's texts, actions and inline reply, and the cancel reason kept when no
 * listener is present. Every item comes from one helper, so only the notification, tag and two
 * flags vary.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A posted notification as the launcher's notification item reads it. */
@RunWith(RobolectricTestRunner.class)
public class MediaConnectionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Base notification with a title and text; each test adds a category, ongoing flag, when or
     * actions to it.
     */
    private Notification.Builder builder() {
        return new Notification.Builder(context, "chan").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Dinner").setContentText("At eight");
    }

    /**
     * The notification's when becomes the post time, which the ranking test relies on; silent and
     * alerting fill the content's last two slots in that order.
     */
    private MediaConnection item(String tag, Notification notification, boolean alerting, boolean silent) {
        StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat", 1, tag,
                10001, 0, notification, Process.myUserHandle(), null, notification.when);
        NotificationContent content = new NotificationContent(3, "chan", "Chats", null, 0, List.of(), List.of(),
                null, false, silent, alerting);
        return new MediaConnection(context, sbn, content, 0);
    }

    private PendingIntent intent(String action) {
        return PendingIntent.getBroadcast(context, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void alertLevelFollowsContentCategoryAndOngoing() {
        // No category gives level 2, a message 3 and a promotion 1; an ongoing notification with
        // no category also gets 1.
        assertEquals(2, item("a", builder().build(), true, false).alertLevel);
        assertEquals(3, item("b", builder().setCategory(Notification.CATEGORY_MESSAGE).build(), true, false).alertLevel);
        assertEquals(1, item("c", builder().setCategory(Notification.CATEGORY_PROMO).build(), true, false).alertLevel);
        assertEquals(1, item("d", builder().setOngoing(true).build(), true, false).alertLevel);
        assertTrue(item("e", builder().build(), true, true).isSuppressed());
    }

    @Test
    public void rankPutsAlertingFirstThenTheLaterPost() {
        // Alerting outranks post time: loud, posted at 1000, sorts ahead of quiet at 2000. Between
        // two quiet items the later one, at 3000, comes first.
        MediaConnection quiet = item("quiet", builder().setWhen(2000).build(), false, false);
        MediaConnection loud = item("loud", builder().setWhen(1000).build(), true, false);
        MediaConnection later = item("later", builder().setWhen(3000).build(), false, false);
        assertTrue(loud.compareTo(quiet) < 0);
        assertTrue(later.compareTo(quiet) < 0);
        assertEquals(0, quiet.compareTo(item("quiet", builder().setWhen(2000).build(), false, false)));
    }

    @Test
    public void modelTakesTextsAndPutsTheReplyActionFirst() {
        // Four choices are offered, but the model keeps only the first three.
        RemoteInput input = new RemoteInput.Builder("reply").setChoices(new CharSequence[]{"Yes", "No", "Later", "Never"}).build();
        // Of these four actions, one has an empty title and one carries a remote input. The model
        // ends with two, moves Reply to the front and shares that object with the inline reply.
        Notification notification = builder()
                .addAction(new Notification.Action.Builder(null, "Archive", intent("archive")).build())
                .addAction(new Notification.Action.Builder(null, "", intent("untitled")).build())
                .addAction(new Notification.Action.Builder(null, "Reply", intent("reply")).addRemoteInput(input).build())
                .addAction(new Notification.Action.Builder(null, "Mute", intent("mute")).build())
                .build();
        NotificationViewModel model = item("m", notification, true, false).buildModel();
        assertEquals("Dinner", model.title.toString());
        assertEquals("At eight", model.text.toString());
        assertEquals(2, model.actions.size());
        assertEquals("Reply", model.actions.get(0).title.toString());
        assertSame(model.inlineReply.notificationAction, model.actions.get(0));
        assertEquals(List.of("Yes", "No", "Later"), model.inlineReply.choices);
    }

    @Test
    public void cancelWithoutAListenerKeepsTheFirstReason() {
        MediaConnection item = item("x", builder().build(), true, false);
        // A member-less local class: it supplies both scope types but no listener to cancel
        // through.
        class Scope implements DialogScope, ControllerHost {
        }
        assertFalse(item.dismissIfAllowed(new Scope()));
        // The second call, with reason -9, also returns false and leaves the first reason in
        // place.
        assertFalse(item.cancelWithReason(new Scope(), -9));
        // Compact items (made without bit 16) are dismissed with reason -2.
        assertEquals(Integer.valueOf(-2), item.cancelReason);
        // A fresh ongoing item that was never asked to cancel holds no reason.
        assertNull(item("y", builder().setOngoing(true).build(), true, false).cancelReason);
    }
}
