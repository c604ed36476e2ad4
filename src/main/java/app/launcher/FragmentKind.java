package app.launcher;

/** Which screen an app list fragment is; selection screens edit what a feed shows. */
public enum FragmentKind {
    /**
     * The only kind.
     */
    EDIT_FEED
}
