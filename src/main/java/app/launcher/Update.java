package app.launcher;

/** A playback update: how many pending updates it settles, and a flagged value to keep. */
public final class Update {
    public final int delta;
    public final boolean flag;
    public final int value;
    public final Object position;

    /**
     * Accepts only a Position, so the stored Object is always a Position or null.
     */
    public Update(int delta, boolean flag, int value, Position position) {
        this.delta = delta;
        this.flag = flag;
        this.value = value;
        this.position = position;
    }
}
