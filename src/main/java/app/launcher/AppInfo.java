package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * Read-only view of one installed launchable app entry.
 */
public interface AppInfo {
    int getBadgeCount();

    String getCategory();

    String getClassName();

    CharSequence getDescription();

    ComponentName getComponent();

    String getPackageName();

    boolean isVisible();

    CharSequence getSubtitle();

    /**
     * Raw Set, so element types are not checked when compiled.
     */
    Set getTags();

    boolean isSystemApp();

    boolean isLocked();

    boolean isEnabled();

    Intent[] getIntents();

    /**
     * Density selects which icon resolution is returned.
     */
    Drawable getIcon(int density);

    CharSequence getLabel();

    long getInstallTime();

    long getLastUpdateTime();

    /** The short label a shortcut shows; an app's is its label. */
    default String getShortLabel() {
        CharSequence label = getLabel();
        return label != null ? label.toString() : null;
    }

    /** The longer label a shortcut may have; an app has only its label. */
    default CharSequence getLongLabel() {
        return getLabel();
    }
}
