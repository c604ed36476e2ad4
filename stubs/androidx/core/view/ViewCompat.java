// Stand-in for AndroidX Core's ViewCompat: sets a view's insets listener through the platform's.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v,
                WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }
}
