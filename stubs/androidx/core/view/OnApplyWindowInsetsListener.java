// Stand-in for AndroidX Core's OnApplyWindowInsetsListener: a view's insets handler.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
