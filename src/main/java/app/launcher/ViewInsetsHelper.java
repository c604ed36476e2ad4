package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Puts inset animation callbacks on views through the platform's own callback. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** Views whose insets are handled by the launcher's own listeners, by view. */
    public static final java.util.WeakHashMap viewMap = new java.util.WeakHashMap();

    /** The insets of the window view is attached to; null while it is not attached. */
    public static AppWindowInsets getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new AppWindowInsets(insets);
    }

    // Inset animations reach views only from Android 11; on older platforms the insets simply
    // jump and the callback is never called. A null callback removes the view's callback.
    public static void setWindowInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        // A new wrapper each call replaces the view's previous callback and the animations it
        // tracked.
        view.setWindowInsetsAnimationCallback(callback == null ? null : new PlatformCallback(callback));
    }

    /** Hands each platform animation to the callback as one wrapper from prepare to end. */
    static final class PlatformCallback extends WindowInsetsAnimation.Callback {
        private final InsetsAnimationCallback callback;
        /**
         * Keyed by platform animation and emptied in onEnd, so finished animations are not held.
         */
        private final HashMap<WindowInsetsAnimation, InsetsAnimationWrapper> wrappers = new HashMap<>();

        PlatformCallback(InsetsAnimationCallback callback) {
            // The platform callback fixes its dispatch mode at construction, so it is read from
            // the wrapped callback now.
            super(callback.dispatchMode);
            this.callback = callback;
        }

        private InsetsAnimationWrapper wrap(WindowInsetsAnimation animation) {
            InsetsAnimationWrapper wrapper = wrappers.get(animation);
            // An animation first seen in onStart or onProgress is wrapped then, so every call
            // finds a wrapper.
            if (wrapper == null) {
                wrapper = new InsetsAnimationWrapper(animation);
                wrappers.put(animation, wrapper);
            }
            return wrapper;
        }

        @Override
        public void onPrepare(WindowInsetsAnimation animation) {
            callback.onPrepare(wrap(animation));
        }

        @Override
        public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
                WindowInsetsAnimation.Bounds bounds) {
            return callback.onStart(wrap(animation), bounds);
        }

        @Override
        public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
            // Kept in the platform's order, so each wrapper stands where its animation does.
            List<InsetsAnimationBase> wrapped = new ArrayList<>(running.size());
            for (WindowInsetsAnimation animation : running) {
                wrapped.add(wrap(animation));
            }
            // The callback answers a snapshot, turned back into platform insets for the view.
            return callback.onProgress(new InsetsSnapshot(insets), wrapped).toWindowInsets();
        }

        @Override
        public void onEnd(WindowInsetsAnimation animation) {
            callback.onEnd(wrap(animation));
            // Removed only after the callback, so onEnd still gets the wrapper seen from prepare
            // on.
            wrappers.remove(animation);
        }
    }
}
