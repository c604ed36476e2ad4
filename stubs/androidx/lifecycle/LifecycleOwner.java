// Stand-in for AndroidX Lifecycle's LifecycleOwner: something with a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
