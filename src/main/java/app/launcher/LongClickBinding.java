package app.launcher;

/** A long click bound to a view: the listener that handles it, or null when none does. */
public final class LongClickBinding {
    public final ViewCallback listener;

    public LongClickBinding(ViewCallback listener) {
        // Null is allowed and stored as is; it means no listener handles the click.
        this.listener = listener;
    }
}
