package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.text.ClockStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A settings page's state over the preferences: the clock style in use (null until it is
 * loaded from them) and the views told when it changes.
 */
public final class ActionWrapper {
    /**
     * The preferences key the chosen clock style is stored under.
     */
    public static final String KEY_CLOCK_STYLE = "dralalio.launcher.key.CLOCK_STYLE";

    public final SharedPreferences preferences;
    /**
     * Copy-on-write, so a listener can remove itself while the list is walked. Each walk sees the
     * list as it was when the walk began.
     */
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** The style in use; null until it has been loaded. */
    public volatile ClockStyle clockStyle;

    /** Where the page's requests are sent; null while none takes them. */
    public final Object dispatcher;
    /**
     * The page's details host, the action state it registers with it, and the owner whose entry
     * the action starts; set by the page that shows the action.
     */
    public DetailsHost host;
    /**
     * Set together with host and database; all three stay null until the page fills them.
     */
    public ActionState state;
    public CoroutineScopeOwner database;
    /** Off once the action ran, so a second tap does nothing. */
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * For a page whose requests go nowhere: dispatcher stays null.
     */
    public ActionWrapper(SharedPreferences preferences) {
        this(preferences, null);
    }

    public ActionWrapper(SharedPreferences preferences, Object dispatcher) {
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }
}
