package app.launcher;

/**
 * The multi-purpose callback under the name the home screen uses: the kind picks what it does
 * with its target, as in ActionDispatcher (6 shows or hides a BackgroundTintView's tint by a
 * Boolean; 24 tells whether a WeakReference still points to the target).
 */
public final class TargetCallback extends ActionDispatcher {
    public TargetCallback(int kind, Object target) {
        // All behaviour is ActionDispatcher's; this class only gives it another name.
        super(kind, target);
    }
}
