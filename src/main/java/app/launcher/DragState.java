package app.launcher;

/**
 * Whether something is being dragged over the home screen's list: IDLE, or DRAGGING from the
 * start of a drag until it ends. The list is not moved under a drag in progress.
 */
public final class DragState {
    public static final int IDLE = 0;
    public static final int DRAGGING = 1;

    /**
     * Starts IDLE, and holds DRAGGING from the start of a drag until it ends.
     */
    public int state = IDLE;
}
