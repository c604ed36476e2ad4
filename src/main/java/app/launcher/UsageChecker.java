package app.launcher;

/** Tells whether the use it watches has reached the point that triggers what it guards. */
public interface UsageChecker {
    /**
     * Asked on demand; nothing here signals when it becomes true.
     */
    boolean isTriggered();
}
