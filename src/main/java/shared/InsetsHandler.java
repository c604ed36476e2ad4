package shared;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** How a screen hands the window's insets to a listener. Kind 0: straight from its root view. */
public final class InsetsHandler {
    public final int kind;

    public InsetsHandler(int kind) {
        this.kind = kind;
    }

    public void attach(OnApplyWindowInsetsListener listener, View root) {
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
        // Asks for insets now, so the listener runs even if the window already had them.
        root.requestApplyInsets();
    }
}
