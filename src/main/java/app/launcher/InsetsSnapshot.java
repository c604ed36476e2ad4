package app.launcher;

import android.os.Build;
import android.view.WindowInsets;

/**
 * The window insets a view received, read by inset type (a WindowInsets.Type mask). Two
 * snapshots are equal when the platform insets they hold are.
 */
public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        // The same platform object the snapshot was made with.
        return impl.insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsSnapshot
                && impl.insets.equals(((InsetsSnapshot) other).impl.insets);
    }

    @Override
    public int hashCode() {
        // Hashes the platform insets, matching equals.
        return impl.insets.hashCode();
    }

    /** Reads the insets per type; before Android 11 the platform has no per-type insets. */
    public static final class Impl {
        // WindowInsets.Type values, fixed by the platform.
        private static final int IME = 8;
        private static final int SYSTEM_GESTURES = 16;

        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public InsetValues getInsets(int typeMask) {
            // From Android 11 the mask may join several types; the platform merges them.
            if (Build.VERSION.SDK_INT >= 30) {
                return InsetValues.of(insets.getInsets(typeMask));
            }
            return legacyInsets(typeMask);
        }

        public InsetValues getInsetsIgnoringVisibility(int typeMask) {
            if (Build.VERSION.SDK_INT >= 30) {
                return InsetValues.of(insets.getInsetsIgnoringVisibility(typeMask));
            }
            // Older platforms report hidden bars as stable insets.
            return InsetValues.of(insets.getStableInsetLeft(), insets.getStableInsetTop(),
                    insets.getStableInsetRight(), insets.getStableInsetBottom());
        }

        // Before Android 11 only the system window insets (all bars together) and, from
        // Android 10, the gesture insets are known; the keyboard cannot be told apart.
        private InsetValues legacyInsets(int typeMask) {
            // Only an exact IME or gesture mask is treated apart; any mask combining types falls
            // to the system window insets.
            if (typeMask == IME) {
                return InsetValues.NONE;
            }
            if (typeMask == SYSTEM_GESTURES) {
                // On Android 9 and older no gesture insets exist, so none are reported.
                return Build.VERSION.SDK_INT >= 29
                        ? InsetValues.of(insets.getSystemGestureInsets()) : InsetValues.NONE;
            }
            // Every other mask gets all system window edges, keyboard included, whatever bits it
            // holds.
            return InsetValues.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }
}
