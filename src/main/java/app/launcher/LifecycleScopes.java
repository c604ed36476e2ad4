package app.launcher;

/** The coroutine scope bound to a lifecycle. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static kotlinx.coroutines.CoroutineScope of(LifecycleOwnerRef owner) {
        // Each call asks the owner, so callers need not hold the scope.
        return owner.getLifecycleScope();
    }
}
