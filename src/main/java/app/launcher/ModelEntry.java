package app.launcher;

import android.content.ComponentName;

import java.util.Set;

/**
 * One launchable activity as the workspace loader found it, with what the catalog adds: its slot
 * index, flags, label and icon, category and colour.
 */
public final class ModelEntry {
    /**
     * Each flag is a single bit, so several combine: 2 | 4 = 6 is a disabled, hidden app.
     */
    public static final int FLAG_SYSTEM_APP = 1;
    public static final int FLAG_DISABLED = 2;
    public static final int FLAG_HIDDEN = 4;
    /** Its profile is paused, so it cannot start. */
    public static final int FLAG_LOCKED = 8;

    public final int index;
    /**
     * Test one flag with (flags & FLAG_X) != 0, since several may be set at once.
     */
    public final int flags;
    public final ComponentName component;
    public final UserProfile profile;
    public final IconEntry iconEntry;
    public final CharSequence description;
    /** The catalog's category name, null when the app has none. */
    public final String category;
    /** The catalog's colour for the app, 0 when it has none. */
    public final int color;
    public final Set<String> tags;
    public final long installTime;
    public final long lastUpdateTime;
    /** Gives the icon at other densities. */
    public final IconProvider iconProvider;

    /**
     * Every field is stored as given; tags is not copied.
     */
    public ModelEntry(int index, int flags, ComponentName component, UserProfile profile,
            IconEntry iconEntry, CharSequence description, String category, int color,
            Set<String> tags, long installTime, long lastUpdateTime, IconProvider iconProvider) {
        this.index = index;
        this.flags = flags;
        this.component = component;
        this.profile = profile;
        this.iconEntry = iconEntry;
        this.description = description;
        this.category = category;
        this.color = color;
        this.tags = tags;
        this.installTime = installTime;
        this.lastUpdateTime = lastUpdateTime;
        this.iconProvider = iconProvider;
    }

    /**
     * Same value as component, for callers that expect a getter.
     */
    public ComponentName getComponentName() {
        return component;
    }
}
