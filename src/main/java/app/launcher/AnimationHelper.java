package app.launcher;

import android.graphics.drawable.Drawable;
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

    /**
     * Draws the named layer of the animation (and everything under it) in color, whatever colours
     * the animation file gives it.
     */
    public static void setLayerColor(com.airbnb.lottie.LottieAnimationView view, String layer, int color) {
        // The "**" path takes the layer and all its descendants. SRC_ATOP keeps each shape's alpha
        // and paints it in the colour.
        view.addValueCallback(new com.airbnb.lottie.model.KeyPath(layer, "**"), com.airbnb.lottie.LottieProperty.COLOR_FILTER,
                new com.airbnb.lottie.value.LottieValueCallback<android.graphics.ColorFilter>(
                        new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)));
    }

    /** The full name of a registry key's type. */
    public static String qualifiedName(KeySpec key) {
        // getName gives the binary name, with $ before a nested class's name.
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(key.type).getName();
    }

    /** The int nearest to value: values beyond the int range give its ends. */
    public static int saturatedCast(long value) {
        // For example, 3000000000L gives 2147483647 and -3000000000L gives -2147483648. Values in
        // range are cast unchanged.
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
        // The item's id is the list's size before adding: the first item gets 0, the next 1,
        // shared with headings and rows.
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

    /**
     * One step of a dialog's list: its key, texts, icon and what a click on it opens; defaults
     * marks the arguments left at their default.
     */
    public static void addStep(DialogBuilder builder, Object key, CharSequence title, CharSequence description, Drawable icon, Object action, boolean checked, int defaults) {
        builder.options.add(new DialogOption(key, title, description, icon, action, checked));
    }

    /** A paragraph of text under a dialog's rows. */
    public static void addParagraph(DialogBuilder builder, CharSequence text, int defaults) {
        builder.paragraphs.add(text);
    }

    /** A dialog's main button and the action its click runs. */
    public static void addPrimaryButton(DialogBuilder builder, CharSequence text, Object action, int defaults) {
        builder.primaryButton = new DialogButton(text, action);
    }

    /** A sheet's primary button, as addAction. */
    public static void addButton(PreferenceScreen screen, CharSequence label, ButtonAction action, int defaults) {
        addAction(screen, label, action, defaults);
    }
    /**
     * A settings row with a switch: choosing it flips the switch and hands the row and its new
     * state to the listener. defaults marks the arguments left at their default.
     */
    public static void addSwitch(PreferenceScreen screen, Object key, CharSequence title, CharSequence summary,
            ScreenIcon icon, SuspendFunction listener, boolean checked, int defaults) {
        // The switch row has no click action; choosing it runs SwitchChange as its select action.
        screen.items.add(new ValueItem(key, title, summary, new SwitchChange(listener), null, checked, null));
    }

    /** A plain settings row; choosing it runs the action with the screen's context. */
    public static void addItem(PreferenceScreen screen, Object key, CharSequence title, CharSequence summary,
            ScreenIcon icon, ActionFunction action, boolean checked, int defaults) {
        // The screen's context is read when the row is clicked, not when it is added.
        screen.items.add(new ValueItem(key, title, summary, null, row -> action.invoke(screen.context), checked, null));
    }

    /** A row's summary as the screen shows it. */
    public static CharSequence formatSummary(PreferenceScreen screen, CharSequence summary) {
        return summary;
    }

    /** A paragraph describing the screen, over its rows. */
    public static void addDescription(PreferenceScreen screen, CharSequence text, int defaults) {
        addBody(screen, text, defaults);
    }

    /**
     * A radio row keyed by its value: choosing it checks it alone among the screen's radios and
     * hands the value to the screen's change listener.
     */
    public static void addRadio(PreferenceScreen screen, Object key, CharSequence label, CharSequence summary,
            IconSpec icon, Object select, Object click, boolean checked, boolean disabled, ItemStyle style,
            Object tag, int defaults) {
        screen.items.add(new ValueItem(key, label, summary, new RadioSelect(screen), null, checked, style));
    }

    /** What hears the value of the radio the user chooses. */
    public static void setOnChange(PreferenceScreen screen, SuspendFunction listener) {
        screen.onChange = listener;
    }

    private static final class SwitchChange implements ActionFunction {
        final SuspendFunction listener;

        SwitchChange(SuspendFunction listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object row) {
            ValueItem item = (ValueItem) row;
            // Flipped before the listener runs, so the listener gets the new state. Its result is
            // returned as the action's.
            item.checked = !item.checked;
            return listener.invoke(item, item.checked);
        }
    }

    private static final class RadioSelect implements ActionFunction {
        final PreferenceScreen screen;

        RadioSelect(PreferenceScreen screen) {
            this.screen = screen;
        }

        @Override
        public Object invoke(Object row) {
            ValueItem chosen = (ValueItem) row;
            // Every radio row on the screen is one group: a screen with two sets of radios
            // unchecks across both.
            for (Object item : screen.items) {
                if (item instanceof ValueItem && ((ValueItem) item).selectAction instanceof RadioSelect) {
                    ((ValueItem) item).checked = item == chosen;
                }
            }
            // With no listener set, choosing still checks the row and returns Unit.
            return screen.onChange != null ? screen.onChange.invoke(screen, chosen.value) : UnitValue.INSTANCE;
        }
    }

    /** The message of a bad index: "index (5) is out of bounds for size (3)", or "must not be negative". */
    public static String formatIndexError(String name, int index, int size) {
        // A negative index is reported without the size: ("index", -1, 3) gives "index (-1) must
        // not be negative".
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") is out of bounds for size (" + size + ")";
    }
}
