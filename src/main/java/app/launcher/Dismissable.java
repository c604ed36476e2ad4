package app.launcher;

/** Something shown that the user may or may not swipe away. */
public interface Dismissable {
    /**
     * false means the user cannot swipe it away.
     */
    boolean isDismissible();
}
