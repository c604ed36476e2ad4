/*
 * Gathers many unrelated callbacks behind one class: each instance holds an int kind and an
 * untyped payload, and every method casts that payload to the one type it needs. An instance
 * therefore works only for the methods that match the constructor that built it, and a mismatch
 * throws ClassCastException. The Bundle constructor backs the notification readers, where
 * getBoolean, getInteger, getJsonArray and getLocalizedMessage all go through getBundleString and
 * its key-prefix fallback. The Context constructor backs a SharedPreferences store, other payloads
 * drive menu, task and settings callbacks, and handleAction picks its branch from kind rather than
 * from the payload.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import dralalio.launcher.theming.ThemeSource;

import com.google.gson.JsonIOException;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationHelper implements MenuCallback, BooleanAction, ResultCallback, ValueListener, ConfigProvider, Supplier, ClickListener, InsetsListener, ItemListener, SettingsMarker, ResponseListener {
    public static NotificationHelper primaryInstance;
    /**
     * Created lazily by getInstance under the class lock, and holds an instance of kind 0 whose
     * payload is null.
     */
    public static NotificationHelper sharedInstance;
    /**
     * Chooses the role: the one-int constructor tests it for 26, handleAction switches on 3 and
     * 15, and other constructors fix it at 27, 21 or 10.
     */
    public final int kind;
    /**
     * Untyped state whose runtime class must match the method called, because methods cast it
     * without checking first.
     */
    public Object payload;

    public static final Options defaultOptions = new Options(0, 0, 0, false, false);
    public static final Mode typeOne = new Mode(1);
    public static final Mode typeZero = new Mode(0);

    /**
     * Kind 26 gets a plain Object payload and builds a main-looper Handler whose callback refers
     * back to this instance; the Handler is not stored. Every other kind gets a fresh Counter,
     * which notifyIfEnabled casts the payload to.
     */
    public NotificationHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                payload = new Object();
                new Handler(Looper.getMainLooper(), new HandlerCallback(0, this));
                return;
            default:
                payload = new Counter();
                return;
        }
    }

    public NotificationHelper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null; setTransport is the only shown method that assigns it after
     * construction.
     */
    public NotificationHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 27 wraps a named preferences file and checks for a marker file in the no-backup
     * directory; when the marker is absent it is created, and any entries already stored are
     * wiped.
     */
    public NotificationHelper(Context context) {
        this.kind = 27;
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.payload = preferences;
        File dir = FileDirs.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // With the marker already present nothing is touched, so the wipe happens at most once per
        // marker file.
        if (!marker.exists()) {
            try {
                // The marker is created once; entries already stored at that point are cleared.
                if (marker.createNewFile()) {
                    boolean empty;
                    // Reads under this instance's monitor, the same one clearPreferences holds, so
                    // the emptiness check cannot interleave with a commit from another thread.
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // An I/O error while creating the marker is swallowed, and the preferences are
                // left as they were; level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle do not affect lookups made
     * through this instance.
     */
    public NotificationHelper(Bundle bundle) {
        this.kind = 21;
        this.payload = new Bundle(bundle);
    }

    public NotificationHelper(ConfigHolder holder, String name) {
        this.kind = 10;
        this.payload = holder;
    }

    @Override
    public Object get() {
        // Expects a ContextHolder payload whose kind field holds the Context, passed on to the
        // factory with the fixed event name.
        Context context = (Context) ((ContextHolder) this.payload).kind;
        int schemaVersion = Integer.valueOf(EventTransportFactory.transportId);
        return new EventTransportFactory(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public boolean onMenuOpened(MenuNode menu) {
        // Only the root menu is forwarded to the window callback
        if (menu == menu.getParent()) {
            // Forwarding happens only while the adapter is visible, not destroyed, and its window
            // has a callback; the id 108 is passed through unchanged.
            MenuState adapter = (MenuState) this.payload;

            if (adapter.visible) {
                Window.Callback wcb = adapter.window.getCallback();
                if (wcb != null && !adapter.destroyed) {
                    wcb.onMenuOpened(108, menu);
                }
            }
        }
        // Returns true whether or not anything was forwarded.
        return true;
    }

    @Override
    public void setResult(int resultCode, Serializable msg) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable error = (Throwable) msg;
        }

        ((ProfileInstallReceiver) this.payload).setResultCode(resultCode);
    }

    public void addListener(Listener listener) {
        ((ListenerHolder) this.payload).addListener(listener);
    }

    /**
     * A message counts as a notification when either gcm.n.e or its long form gcm.notification.e
     * is exactly "1"; a missing key gives null from getString and so yields false.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Builds {"name": name, "parameters": {...}} with each bundle entry copied as its raw value;
     * for example name "open" with bundle {a=1} gives {"name":"open","parameters":{"a":1}}. A
     * JSONException from put, such as for a non-finite double, reaches the caller.
     */
    public static String toEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onIconLoaded(ImageResult result) {
        // Launches a BackgroundTask carrying the drawable, the wallpaper adapter and the adapter
        // itself, with the adapter's textColorModePref as CoroutineLauncher's first argument.
        Drawable drawable = result.iconRes;
        PreferenceState adapter = (PreferenceState) this.payload;
        CoroutineLauncher.launch(
                ((PreferenceType) adapter.textColorModePref),
                null,
                new BackgroundTask(
                        ((WallpaperAdapter) adapter.wallpaperAdapter),
                        drawable,
                        adapter,
                        null
                ),
                3
        );
    }

    @Override
    public Source buildTask(Object value) {
        Source source;
        // A null value yields a refresh built from null; otherwise two sources, one created from
        // the settings step and one integer read run on the step's executor, are merged into one.
        if ((Value) value == null) {
            source = SourceFactory.refreshSession(null);
        } else {
            SourceStep step = ((ConfigHolder) this.payload).settings;
            source = SourceFactory.mergeSources(
                    Arrays.asList(
                            new Source[] {
                                    SourceStep.create(step),
                                    ((FileStore) step.storage).getInteger((Executor) ((FilterHelper) step.settings).payload, null)
                            }
                    )
            );
        }
        return source;
    }

    @Override
    public void dispatchResult(Object result) {
        Event event = (Event) result;
        ResourceHolder msgService = (ResourceHolder) this.payload;
        // Removes the last queued request even if it cannot be served: when no dispatcher is
        // registered for its key, the event is dropped, and with no pending request the event is
        // ignored.
        PendingItem pendingRequest = (PendingItem) msgService.pendingRequests.pollLast();
        if (pendingRequest != null) {
            String key = pendingRequest.kind;
            Dispatcher dispatcher = msgService.presenter.dispatchResult(key);
            if (dispatcher == null) {
                return;
            }
            dispatcher.handleResult(pendingRequest.payload, event.kind, event.payload);
        }
    }

    @Override
    public void setMenu(MenuNode menu) {
        WindowInsetsHolder callback = ((ActionMenuView) this.payload).mMenuBuilderCallback;
        if (callback != null) {
            callback.attachMenu(menu);
        }
    }

    @Override
    public void setTransport(TransportHolder transport) {
        // Replaces whatever payload the constructor set, so this instance becomes the transport
        // holder that logEvent reads.
        this.payload = transport;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Synchronized on this instance and uses commit, so the wipe is written synchronously before
     * the method returns.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.payload).edit().clear().commit();
    }

    @Override
    public void updateMenuItem(MenuNode menuItem, boolean disabled) {
        // When the item's parent differs from the item, the parent's view state is looked up,
        // refreshed and applied with true whatever the flag; a root item is applied with the
        // passed flag.
        MenuNode parent = menuItem.getParent();
        boolean isParentItem = parent != menuItem;
        MenuNode target;
        if (isParentItem) {
            target = parent;
        } else {
            target = menuItem;
        }

        MenuState adapter = (MenuState) this.payload;
        ViewState[] items = adapter.items;
        // A null items array is treated as empty, so no state is updated; otherwise the first
        // non-null entry whose savedState matches wins.
        int helper = items != null ? items.length : 0;

        ViewState viewItem = null;
        int index = 0;
        while (index < helper) {
            ViewState element = items[index];
            if (element != null && element.savedState == target) {
                viewItem = element;
                break;
            }

            index++;
        }

        if (viewItem != null) {
            if (isParentItem) {
                adapter.updateState(viewItem.iconRes, viewItem, parent);
                adapter.applyState(viewItem, true);
            } else {
                adapter.applyState(viewItem, disabled);
            }
        }

    }

    @Override
    public void logEvent(String event, Bundle params) {
        // With no transport set the event is dropped, and a JSONException while encoding also
        // drops it.
        TransportHolder consent = (TransportHolder) this.payload;
        if (consent != null) {
            try {
                // The encoded event is prefixed with the "$A$:" marker before it is queued.
                String message = "$A$:" + toEventJson(event, params);

                TransportQueue queue = consent.queue;
                // Wall-clock time since the queue's lastTime; for example lastTime 1000 and now
                // 4500 gives 3500.
                long elapsed = System.currentTimeMillis() - queue.lastTime;
                ((Executor) queue.executor.payload).execute(new Task(queue, elapsed, message, 0));
            } catch (JSONException e) {
            }
        }
    }

    public final void updateLastEventTime() {
        ScrollState state = (ScrollState) this.payload;
        long offset;
        // Reads both fields under ClockSync.lock so initialized and offsetMs are seen as a
        // consistent pair.
        synchronized (ClockSync.lock) {
            // -9223372036854775807L marks an unset offset
            offset = ClockSync.initialized ? ClockSync.offsetMs : -9223372036854775807L;
        }
        // Stores either the synchronized offset or the unset marker, then refreshes the state with
        // true.
        state.lastTime = offset;
        state.refresh(true);
    }

    @Override
    public void refreshSession() {
        PreferenceState adapter = (PreferenceState) this.payload;
        // Launches a TextColorTask for the adapter the same way onIconLoaded launches its
        // BackgroundTask, but with no drawable.
        CoroutineLauncher.launch(
                ((PreferenceType) adapter.textColorModePref),
                null,
                new TextColorTask(adapter, null), 3
        );
    }

    /**
     * Only a true value reaches the Counter; false does nothing.
     */
    public final void notifyIfEnabled(int flag, boolean value) {
        Counter counter = (Counter) this.payload;
        if (value) {
            counter.update(flag);
        }
    }

    /**
     * Accepts "1" or "true" in any letter case; a missing key gives null, which parseBoolean
     * treats as false.
     */
    public final boolean getBoolean(String key) {
        String value = getBundleString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Null, empty and non-numeric values all return null; for example "42" gives 42 while "4x"
     * gives null.
     */
    public final Integer getInteger(String key) {
        String value = this.getBundleString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                stripGcmPrefix(key);
                return null;
            }
        }
        return null;
    }

    /**
     * Null, empty and malformed values all return null rather than throwing.
     */
    public final JSONArray getJsonArray(String key) {
        String value = this.getBundleString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                stripGcmPrefix(key);
                return null;
            }
        }
        return null;
    }

    /**
     * A literal value under prefix wins; otherwise prefix_loc_key names a string resource in
     * pkgName, formatted with prefix_loc_args when present. For example a loc key "greet" with
     * args ["x"] returns that resource formatted with "x". An unknown resource, too few arguments
     * for the format, or no loc key returns null.
     */
    public String getLocalizedMessage(Resources res, String pkgName, String prefix) {
        String value = getBundleString(prefix);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getBundleString(prefix.concat("_loc_key"));
        String message = null;
        if (!TextUtils.isEmpty(locKey)) {
            int resId = res.getIdentifier(locKey, "string", pkgName);
            if (resId == 0) {
                stripGcmPrefix(prefix.concat("_loc_key"));
            } else {
                JSONArray jsonArray = getJsonArray(prefix.concat("_loc_args"));
                String[] args;
                if (jsonArray == null) {
                    args = null;
                } else {
                    int length = jsonArray.length();
                    args = new String[length];
                    for (int i = 0; i < length; i++) {
                        // Each element is converted to its string form, so numbers become text
                        // before formatting.
                        args[i] = jsonArray.optString(i);
                    }
                }

                if (args == null) {
                    message = res.getString(resId);
                } else {
                    try {
                        message = res.getString(resId, (Object[]) args);
                    } catch (MissingFormatArgumentException e) {
                        stripGcmPrefix(prefix);
                        Arrays.toString(args);
                    }
                }
            }
        }
        return message;
    }

    /**
     * Tries key as given; if absent and it starts with gcm.n., the same key with gcm.notification.
     * in place of that prefix is used, but only if present. For example a missing "gcm.n.title"
     * falls back to "gcm.notification.title".
     */
    public final String getBundleString(String key) {
        BaseBundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String newPrefixKey;
            if (!key.startsWith("gcm.n.")) {
                newPrefixKey = key;
            } else {
                newPrefixKey = key.replace("gcm.n.", "gcm.notification.");
            }

            if (bundle.containsKey(newPrefixKey)) {
                key = newPrefixKey;
            }
        }
        // getString returns null when the key is absent or its value is not a String.
        return bundle.getString(key);
    }

    public static void stripGcmPrefix(String bundleKey) {
        if (bundleKey.startsWith("gcm.n.")) {
            bundleKey.substring(6);
        }
    }

    /**
     * Encodes obj with the four settings read from the JsonConfig payload, then finishes and
     * flushes so all output reaches the StringWriter before it is read; an IOException leaves
     * whatever was already written.
     */
    public final String toJsonString(Object obj) {
        final StringWriter writer = new StringWriter();

        try {
            JsonEncoder encoder =
                    new JsonEncoder(
                            writer,
                            ((JsonConfig) this.payload).iconRes,
                            ((JsonConfig) this.payload).textRes,
                            ((JsonConfig) this.payload).gravity,
                            ((JsonConfig) this.payload).color
                    );
            encoder.write(obj);
            encoder.finish();
            encoder.out.flush();
        } catch (IOException e) {
        }

        return writer.toString();
    }

    public void sendSessionData(AppSession session) {
        // Gets a transport from the provider and sends the session under its fixed event name with
        // json encoding at default priority, with failures passed to a FailureHandler.
        Transport transport = (Transport) ((Provider) this.payload).get();
        Encoding encoding = new Encoding("json");
        ResultTransformer transformer = new ResultTransformer(15, this);
        ((TransportImpl) transport).send("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .then(
                        new TaskRequest(session, Priority.DEFAULT, null),
                        new FailureHandler(19));
    }


    /**
     * Keeps only keys starting with google.c.a. plus the from key; for example {from,
     * google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}. The loop walks the original's keys
     * while removing from the copy, so it never changes the set it iterates.
     */
    public final Bundle stripNonAnalyticsKeys() {
        final Bundle bundle = (Bundle) this.payload;

        final Bundle copy = new Bundle(bundle);

        for (final String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                copy.remove(key);
            }
        }

        return copy;
    }

    @Override
    public Object supply() {
        // Expects a parameterized type such as EnumSet<E> whose first argument is a concrete
        // Class; a raw type or a type-variable argument throws JsonIOException, otherwise an empty
        // EnumSet is returned.
        Type type = (Type) this.payload;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        } else {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(elementType instanceof Class)) {
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            } else {
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    public void syncBarrier() {
        // Waits until no other thread holds the payload lock
        synchronized (this.payload) {
        }
    }

    @Override
    public boolean onMenuItemClicked(MenuNode menuItem, MenuItem item) {
        // Returns true as soon as any menu provider's action reports ready, and false when there
        // is no listener or no provider is ready. The provider list is a CopyOnWriteArrayList, so
        // iteration walks a snapshot and concurrent changes cannot throw.
        PresenterHolder listener = ((ActionMenuView) this.payload).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ViewParcelWriter) listener).wrapped;
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (((ItemWrapper) iterator.next()).action.isReady()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Synchronized on the class so concurrent first calls create a single shared instance.
     */
    public static synchronized NotificationHelper getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NotificationHelper(0, false);
        }
        return sharedInstance;
    }

    @Override
    public boolean handleAction(ActionCallback request) {
        boolean changed;
        // Kinds 3 and 15 log a setting and open an external page; any other kind dispatches a
        // dark-mode action. Every branch returns false.
        switch (this.kind) {
            case 3:
                SettingsScreen advancedScreen = (IconSource) this.payload;
                AnalyticsLogger.logSetting(advancedScreen.analytics, "pref_advanced");
                ObjectsUtil.openUrl(advancedScreen.prefKey, "https://app.example/tos");
                changed = false;
                break;
            case 15:
                SettingsScreen helpScreen = (HelpState) this.payload;
                AnalyticsLogger.logSetting(helpScreen.analytics, "pref_help");
                ObjectsUtil.openUrl(helpScreen.prefKey, "https://help.app.example");
                changed = false;
                break;
            default:
                ThemePresenter presenter = ((LookPreferenceScreen) this.payload).presenter;
                ThemeSource themeSource = (ThemeSource) presenter.payload;
                // A missing preference reads as 0.
                int darkTextMode = themeSource.prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
                DarkModeAction action = new DarkModeAction(darkTextMode, presenter, themeSource);
                ActionDispatcher dispatcher = (ActionDispatcher) (StateHolder) presenter.kind;
                dispatcher.dispatch(action);
                changed = false;
        }

        return changed;
    }
}
