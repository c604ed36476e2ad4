package app.launcher;

/** What SwipeCallback.chooseDropTarget picks; the first commit names no members of it. */
public interface DropTargetResult {
}
