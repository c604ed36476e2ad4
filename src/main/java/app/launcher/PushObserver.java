package app.launcher;

/** What a connection does with streams the server pushes: the default takes none of them. */
public final class PushObserver {
    public static final PushObserver DEFAULT = new PushObserver(false);

    public final boolean acceptsPushes;

    public PushObserver(boolean acceptsPushes) {
        this.acceptsPushes = acceptsPushes;
    }
}
