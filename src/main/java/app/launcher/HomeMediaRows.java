package app.launcher;

import android.app.Activity;
import android.media.session.MediaController;
import android.preference.PreferenceManager;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The home list's media rows, shown before its apps: one for each active media session whose app
 * posted a notification for it, as the notification listener finds them. The rows are this list's
 * items, kept in the adapter's first places, where a session's row redraws itself.
 */
public final class HomeMediaRows extends AdapterState {
    private final Activity activity;
    private final DetailsHost details;
    private final ThemeSource theme;
    private final ExtraProvider interaction;
    private final LaunchScope scope = new MainLaunchScope();

    public HomeMediaRows(Activity activity, ItemListHolder.Adapter adapter) {
        // The rows are the state's items; they start empty.
        super(components(activity), new ScreenState(), new int[0], 0);
        this.activity = activity;
        KoinScope koin = LauncherUtils.koin(activity);
        details = (DetailsHost) koin.get(JvmClassMappingKt.getKotlinClass(DetailsHost.class), null, null);
        theme = (ThemeSource) koin.get(JvmClassMappingKt.getKotlinClass(ThemeSource.class), null, null);
        interaction = (ExtraProvider) koin.get(JvmClassMappingKt.getKotlinClass(ExtraProvider.class), null, null);
        // The holder is given this same list, so update() changes it in place and never replaces
        // it.
        items = new ArrayList<MediaSessionItem>();
        // Every item must implement ItemSortable, or sorting throws.
        comparator = (a, b) -> ((ItemSortable) a).compareItem((ItemSortable) b);
        holder = new ItemListHolder(items, adapter);
    }

    // What the list's screen controller is made from: the app's details host and theme.
    private static AppComponents components(Activity activity) {
        KoinScope koin = LauncherUtils.koin(activity);
        DetailsHost details = (DetailsHost) koin.get(JvmClassMappingKt.getKotlinClass(DetailsHost.class), null, null);
        ThemeSource theme = (ThemeSource) koin.get(JvmClassMappingKt.getKotlinClass(ThemeSource.class), null, null);
        return new AppComponents(new LazyHolder<>(() -> details), new LazyHolder<>(() -> new DetailsCallbacks(null)),
                activity, PreferenceManager.getDefaultSharedPreferences(activity), new ColorPaletteBinder(theme),
                new FeedDao(), new ControllerHostImpl(), new ThemeSpec(), new ViewToggler(),
                new ScopeSource(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
    }

    /** Makes the rows again from the sessions active now; false when they are the rows shown. */
    @SuppressWarnings("unchecked")
    public boolean update() {
        NotificationListener listener = ListenerRegistry.getListener();
        // With no listener connected there are no sessions, so update() drops every row shown.
        List<MediaController> sessions = listener != null ? listener.sessionTracker.sessions
                : Collections.<MediaController>emptyList();
        List<MediaSessionItem> rows = new ArrayList<>();
        for (MediaController controller : sessions) {
            // A session already shown keeps its row, matched by session token, so its callback is
            // not registered twice.
            MediaSessionItem row = shown(controller);
            if (row == null) {
                SessionInfo info = (SessionInfo) new Dispatcher2(23).invoke(controller);
                // A session whose app posted no notification gets no row.
                if (info.connection == null) continue;
                row = new MediaSessionItem(info, this, details, activity, null, theme, scope, null, interaction);
            }
            rows.add(row);
        }
        // List equality compares element by element and in order; the same rows in the same order
        // need no redraw.
        if (rows.equals(items)) return false;
        // A session gone takes its row's callbacks along.
        for (Object gone : items) {
            // Rows are released before the list is cleared, while they can still be reached.
            if (!rows.contains(gone)) release((MediaSessionItem) gone);
        }
        items.clear();
        items.addAll(rows);
        return true;
    }

    /** Lets go of every row's session and theme, and of the rows' work, as the home screen goes. */
    public void release() {
        for (Object row : items) release((MediaSessionItem) row);
        items.clear();
        // Cancelled after the rows are released, which ends any work they launched in this scope.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    private void release(MediaSessionItem row) {
        row.mediaController.unregisterCallback(row.callback);
        theme.themeChanges.removeObserver(row);
    }

    private MediaSessionItem shown(MediaController controller) {
        for (Object item : items) {
            MediaSessionItem row = (MediaSessionItem) item;
            if (row.mediaController.getSessionToken().equals(controller.getSessionToken())) return row;
        }
        return null;
    }
}
