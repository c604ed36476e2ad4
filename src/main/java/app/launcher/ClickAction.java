package app.launcher;

import android.view.View;

/**
 * What a tap on a list's tile does, chosen by kind; target is what the kind acts on, when it needs
 * one. Kind 5 runs the retry of the error tile tapped.
 */
public class ClickAction {
    public final int kind;
    public final Object target;

    public ClickAction(int kind) {
        this(kind, null);
    }

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs the action for the tile item shown by the tapped view. */
    public void onItemClick(Object item, View view) {
        switch (kind) {
            case 5:
                ((ErrorItem) item).retry.run();
                break;
            default:
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }
}
