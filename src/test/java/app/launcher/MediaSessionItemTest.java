package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeSource;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A playing media session as the home screen's row shows and drives it. */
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
    }

    private MediaController controller;

    /** The session's new state, as the system's session service hands it to the controller. */
    private void play(int state) {
        PlaybackState playback = new PlaybackState.Builder().setState(state, 0, 1f)
                .setActions(PlaybackState.ACTION_PLAY_PAUSE).build();
        session.setPlaybackState(playback);
        shadowOf(controller).setPlaybackState(playback);
        shadowOf(controller).executeOnPlaybackStateChanged(playback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaSessionItem item(List<Object> rows) {
        controller = session.getController();
        MediaMetadata metadata = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Train")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "John Coltrane").build();
        session.setMetadata(metadata);
        shadowOf(controller).setMetadata(metadata);
        play(PlaybackState.STATE_PLAYING);
        session.setActive(true);

        // The player's notification, which the launcher's listener holds.
        listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(context, "media")
                .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("Blue Train")
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())).build();
        StatusBarNotification sbn = new StatusBarNotification(context.getPackageName(), context.getPackageName(), 7,
                null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0);
        listener.onNotificationPosted(sbn);
        SessionInfo info = MediaSessions.wrap(controller);
        assertTrue(info.connection.hasController);

        AppComponents app = new AppComponents(new LazyHolder<>(DetailsHost::new),
                new LazyHolder<>(() -> new DetailsCallbacks("media")), context, context.getSharedPreferences("media", 0),
                new ColorPaletteBinder(null), new FeedDao(), new ControllerHostImpl(), new ThemeSpec(), new ViewToggler(),
                new ScopeSource(EmptyCoroutineContext.INSTANCE));
        AdapterState list = new AdapterState(app, new ScreenState(), new int[0], 0) {
        };
        list.items = rows;
        list.comparator = (a, b) -> ((ItemSortable) a).compareItem((ItemSortable) b);
        list.holder = new ItemListHolder(rows, new ItemListHolder.Adapter() {
            public int getItemCount() { return rows.size(); }
            public ItemViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) { return null; }
            public void onBindViewHolder(ItemViewHolder holder, int position) { }
        });
        return new MediaSessionItem(info, list, new DetailsHost(), context, null, new ThemeSource(context), null,
                null, null);
    }

    @Test
    public void rowShowsTheTitleAndItsButtonPausesAndPlays() {
        List<Object> rows = new ArrayList<>();
        MediaSessionItem item = item(rows);
        rows.add(item);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextItemViewHolder holder = new TextItemViewHolder(new TileContext(activity, new ClickContext(activity)),
                AnimationUtils.inflate(new FrameLayout(activity), R.layout.tile_media_session));
        item.bind(holder);
        assertEquals("Blue Train", holder.titleView.getText().toString());
        assertEquals("John Coltrane", holder.subtitleView.getText().toString());
        assertSame(holder.playArt, holder.iconView.getDrawable());

        MediaController.TransportControls controls = controller.getTransportControls();
        item.onItemClick(new ClickContext(activity), holder, holder.itemView.findViewById(R.id.action_play));
        assertEquals(PlaybackState.ACTION_PAUSE, shadowOf(controls).getLastPerformedAction());
        // The player pauses; its session tells the row.
        play(PlaybackState.STATE_PAUSED);
        assertFalse(item.isPlaying);
        item.bind(holder);
        assertSame(holder.pauseArt, holder.iconView.getDrawable());

        item.onItemClick(new ClickContext(activity), holder, holder.itemView.findViewById(R.id.action_play));
        assertEquals(PlaybackState.ACTION_PLAY, shadowOf(controls).getLastPerformedAction());
    }
}
