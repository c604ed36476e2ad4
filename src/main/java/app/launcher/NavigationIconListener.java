package app.launcher;

/** What a dialog row's icon opens; kind names the page (11: the privacy page). */
public final class NavigationIconListener {
    public final int kind;

    /**
     * kind is stored as given.
     */
    public NavigationIconListener(int kind) {
        this.kind = kind;
    }
}
