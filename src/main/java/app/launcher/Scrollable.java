package app.launcher;

/** A list that a scroll wheel or a fling moves along its one scrolling axis. */
public interface Scrollable {
    /** Flings along the scrolling axis at velocity; false when nothing moves. */
    boolean scrollBy(float velocity);

    void stopScroll();

    /** Pixels one wheel step moves the content; negative, as content moves against the wheel. */
    float getScrollOffset();
}
