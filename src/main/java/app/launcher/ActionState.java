package app.launcher;

import android.content.Intent;

/** A shortcut in the model: what it starts and whether it is shown. */
public final class ActionState extends AppState implements Untouched {
    public final Intent intent;
    public final boolean visible;
    /** The context holder and target the shortcut's action registers with; set when it is shown. */
    public Object contextHolder;
    public Object actionTarget;
    /** The text its row shows: the label. */
    public final CharSequence text;

    public ActionState(String label, ItemKey componentKey, ItemInfo itemInfo, Intent intent, boolean visible,
            UploadConfig deps) {
        super(label, componentKey, itemInfo, deps);
        this.intent = intent;
        this.visible = visible;
        this.text = label;
    }

    /** A disabled shortcut (its app removed it) is not shown. */
    public boolean isVisible() {
        return visible;
    }

    /** A shortcut the launcher can start again can have its icon and name edited. */
    public boolean isEditable() {
        // Editable only with an intent, because without one the shortcut can't be started again.
        return intent != null;
    }

    /** A shortcut that is not shown is hidden. */
    public boolean isHidden() {
        return !visible;
    }

    /**
     * Whether the shortcut can still be started from this context: its intent must still lead to
     * an activity (an uninstalled target leaves it dead).
     */
    public boolean fetchState(android.content.Context context) {
        // False without an intent, or when no activity resolves it, for example after the target
        // app is removed.
        return intent != null && ActivityCheck.exists(context, intent);
    }

    /** As fetchState, for callers that take any context's work (ContextSuspendAction). */
    @Override
    public Object execute(android.content.Context context, kotlin.coroutines.Continuation<? super Object> completion) {
        // Answers at once without suspending; the result is a boxed Boolean.
        return fetchState(context);
    }

    @Override
    public boolean isEnabled() {
        // Enabled follows visible, so isDisabled, isHidden and this always agree.
        return visible;
    }

    /** A shortcut its app disabled is not shown. */
    public boolean isDisabled() {
        return !visible;
    }

    /** The class of the activity the shortcut starts; null when its intent names none. */
    public String getShortcutClass() {
        // Null both when there is no intent and when the intent names no component.
        return intent != null && intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    }
}
