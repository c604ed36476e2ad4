package app.launcher;

import android.content.Intent;

/** A shortcut in the model: what it starts and whether it is shown. */
public final class ActionState extends AppState {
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
        return intent != null;
    }

    /** A shortcut that is not shown is hidden. */
    public boolean isHidden() {
        return !visible;
    }

    @Override
    public boolean isEnabled() {
        return visible;
    }
}
