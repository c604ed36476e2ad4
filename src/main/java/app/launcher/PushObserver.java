package app.launcher;

/**
 * What a connection does with streams the server pushes. The default takes none: the reader
 * skips PUSH_PROMISE frames, so no pushed stream is opened.
 */
public final class PushObserver {
    /**
     * One instance shared by every connection; the class has no fields or methods.
     */
    public static final PushObserver DEFAULT = new PushObserver();
}
