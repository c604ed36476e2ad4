package app.launcher;

import android.util.Log;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class AnimationHelper {
    /** Cancels the scope's job with the exception; a scope never made (null) is skipped. */
    public static void cancel(ControllerScope scope, CancellationException exception) {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, exception);
        }
    }

    /** The int nearest to value: values beyond the int range give its ends. */
    /** The full name of a registry key's type. */
    public static String qualifiedName(KeySpec key) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(key.type).getName();
    }

    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /** A debug line in the system log. */
    public static void log(String message) {
        Log.d("Launcher", message);
    }

    /**
     * A sheet's primary button with the label and no description; defaults has a bit for each
     * argument left at its default.
     */
    public static void addAction(PreferenceScreen screen, CharSequence label, ButtonAction action, int defaults) {
        screen.addPrimaryButton(label, null, action);
    }

    /** A paragraph of body text on a sheet; defaults marks the arguments left at their default. */
    public static void addBody(PreferenceScreen screen, CharSequence text, int defaults) {
        screen.items.add(new EntryItem(PreferenceScreen.VIEW_TYPE_TEXT, screen.items.size(), text));
    }

    /** A heading over a group of a sheet's rows. */
    public static void addCategory(PreferenceScreen screen, CharSequence title) {
        screen.items.add(new EntryItem(PreferenceScreen.VIEW_TYPE_CATEGORY, screen.items.size(), title));
    }

    /**
     * An option row keyed by its option: select records the choice and click updates the sheet;
     * defaults marks the arguments left at their default (icon, enabled flag and tag here).
     */
    public static void addOption(PreferenceScreen screen, Object key, CharSequence text, CharSequence summary, ActionFunction select, ActionFunction click, Object icon, boolean checked, boolean disabled, ItemStyle style, Object tag, int defaults) {
        screen.items.add(new ValueItem(key, text, summary, select, click, checked, style));
    }

    /** Text on a sheet, as addBody. */
    public static void addText(PreferenceScreen screen, CharSequence text, int defaults) {
        addBody(screen, text, defaults);
    }

    /** A sheet's primary button, as addAction. */
    public static void addButton(PreferenceScreen screen, CharSequence label, ButtonAction action, int defaults) {
        addAction(screen, label, action, defaults);
    }
}
