// Stand-in for AndroidX Core's WindowInsetsCompat: the platform's WindowInsets, read by inset type.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public Insets getInsets(int typeMask) {
        // Platform call from API 30; the library also reads older insets.
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    /** The inset types, as the platform numbers them. */
    public static final class Type {
        private Type() {
        }

        public static int statusBars() {
            return WindowInsets.Type.statusBars();
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
