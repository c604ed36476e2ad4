package app.launcher;

/** A dialog action of the given kind that shows progress while it runs. */
public final class ProgressAction {
    public final int kind;

    public ProgressAction(int kind) {
        this.kind = kind;
    }
}
