package app.launcher;

/** Something with a lifecycle whose scope ends when it is destroyed. */
public interface LifecycleOwnerRef {
    /**
     * Launch here the work that must not outlive the owner.
     */
    kotlinx.coroutines.CoroutineScope getLifecycleScope();
}
