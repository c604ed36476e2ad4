package app.launcher;

/** Told when a ScrollSourceImpl's scroll progress changes. */
public interface ScrollListener {
    /**
     * Progress runs from 0 at the start to 1 at the end.
     */
    void onScrollChanged(float progress);
}
