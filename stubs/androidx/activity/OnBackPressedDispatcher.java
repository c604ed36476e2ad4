// Stand-in for AndroidX Activity's OnBackPressedDispatcher: hands a back press to the latest
// enabled callback whose owner still lives, or to the fallback when none takes it.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<Object[]> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * The library's dispatcher counts a callback only while its owner is started.
     */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        callbacks.add(new Object[]{owner, callback});
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            LifecycleOwner owner = (LifecycleOwner) callbacks.get(i)[0];
            OnBackPressedCallback callback = (OnBackPressedCallback) callbacks.get(i)[1];
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                callbacks.remove(i);
            } else if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
