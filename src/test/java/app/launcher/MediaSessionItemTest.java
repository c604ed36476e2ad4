/*
 * Runs the launcher end to end under Robolectric. A media session with a title, artist and playing
 * state is registered with the session manager, and its media-style notification is posted to a
 * connected NotificationListener. HomeActivity is then started and laid out. The first row of the
 * workspace list must show the title and artist, and its play button must send pause to the
 * session. A change callback on the row's item must keep the row in the list.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ShapePart;
import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A playing media session as the home screen shows and drives it. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionItemTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final MediaSession session = new MediaSession(context, "player");
    private NotificationListener listener;

    @After
    public void release() {
        session.release();
        // The listener is reachable through a static reference; a disconnected one is not.
        listener.onListenerDisconnected();
        GlobalContext.INSTANCE.stopKoin();
        // Cleared together with the Koin context, so no reference to the stopped application
        // remains in this static field.
        ShapePart.koinApplication = null;
    }

    @Test
    public void theHomeListShowsThePlayingSessionWhoseButtonPausesIt() {
        MediaController controller = session.getController();
        // Set through the shadow, so the controller reports them without any real player.
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Train")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "John Coltrane").build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // The player's session is active and its notification posted; the launcher's listener is connected.
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
        listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        // MediaStyle links the notification to this session's token.
        Notification notification = new Notification.Builder(context, "media").setSmallIcon(android.R.drawable.ic_media_play)
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())).build();
        listener.onNotificationPosted(new StatusBarNotification(context.getPackageName(), context.getPackageName(), 7,
                null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Runs the work the activity posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.workspaceController.recyclerView;
        // The RecyclerView creates no child rows until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Blue Train", ((TextView) row.findViewById(R.id.tile_label)).getText().toString());
        assertEquals("John Coltrane", ((TextView) row.findViewById(R.id.media_subtitle)).getText().toString());
        // The session is playing, so clicking the play button must send pause.
        row.findViewById(R.id.action_play).performClick();
        assertEquals(PlaybackState.ACTION_PAUSE, shadowOf(controller.getTransportControls()).getLastPerformedAction());
        // A palette change redraws the row instead of removing it.
        ((MediaSessionItem) home.workspaceController.mediaRows.items.get(0)).onChanged(null);
        assertEquals(1, home.workspaceController.mediaRows.items.size());
    }
}
