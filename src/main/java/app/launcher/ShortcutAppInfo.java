/*
 * Wraps a shortcut's fields so code written for app entries can read it. Labels, package,
 * visibility and update time come straight from the fields, and each getter for something a
 * shortcut does not carry answers a fixed value. The object cannot change once built.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Set;

/**
 * A shortcut, live or stored, read through the app entries' view: the shortcut sync reads its id
 * as the category and the serial of its profile as the install time, as the entries' getters are
 * named.
 */
public final class ShortcutAppInfo implements AppInfo {
    public final String packageName;
    public final long userSerial;
    public final String shortcutId;
    public final long lastUpdated;
    /**
     * Answered by isVisible; ShortcutDao.queryShortcuts always passes true here.
     */
    public final boolean visible;
    public final String shortLabel;
    public final CharSequence longLabel;

    public ShortcutAppInfo(String packageName, long userSerial, String shortcutId, long lastUpdated, boolean visible,
                           String shortLabel, CharSequence longLabel) {
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.lastUpdated = lastUpdated;
        this.visible = visible;
        this.shortLabel = shortLabel;
        this.longLabel = longLabel;
    }

    /**
     * No badge, class, component, subtitle, intents or icon is held, so these getters answer 0 or
     * null; getTags answers an immutable empty set rather than null.
     */
    @Override public int getBadgeCount() { return 0; }
    @Override public String getCategory() { return shortcutId; }
    @Override public String getClassName() { return null; }
    /**
     * The long label serves as both description and long label, and the short label as both label
     * and short label, so neither pair can differ.
     */
    @Override public CharSequence getDescription() { return longLabel; }
    @Override public ComponentName getComponent() { return null; }
    @Override public String getPackageName() { return packageName; }
    @Override public boolean isVisible() { return visible; }
    @Override public CharSequence getSubtitle() { return null; }
    @Override public Set getTags() { return Collections.emptySet(); }
    /**
     * Never a system app or locked, always enabled.
     */
    @Override public boolean isSystemApp() { return false; }
    @Override public boolean isLocked() { return false; }
    @Override public boolean isEnabled() { return true; }
    @Override public Intent[] getIntents() { return null; }
    @Override public Drawable getIcon(int density) { return null; }
    @Override public CharSequence getLabel() { return shortLabel; }
    @Override public long getInstallTime() { return userSerial; }
    @Override public long getLastUpdateTime() { return lastUpdated; }
    @Override public String getShortLabel() { return shortLabel; }
    @Override public CharSequence getLongLabel() { return longLabel; }
}
