package shared;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** How a view makes room for the system bars. Kind 4: its top padding grows by the bars' top inset. */
public final class InsetsAction {
    public final int kind;

    public InsetsAction(int kind) {
        this.kind = kind;
    }

    /** Applies the insets on top of the view's own padding, so applying again doesn't add up. */
    public void apply(View view, Rect ownPadding, WindowInsets insets) {
        if (kind != 4) throw new IllegalArgumentException("kind " + kind);
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // Only the top changes; e.g. own top 8 and a bar of 24 give 32 on every apply.
        view.setPadding(ownPadding.left, ownPadding.top + bars.top, ownPadding.right, ownPadding.bottom);
    }
}
