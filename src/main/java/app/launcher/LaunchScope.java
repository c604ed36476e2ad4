package app.launcher;

/** The scope a view or item starts its coroutines in. */
public interface LaunchScope extends CoroutineScope {
}
