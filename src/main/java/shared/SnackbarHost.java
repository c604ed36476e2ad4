package shared;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows short messages in a bar at the bottom of a screen's root container, one at a time. */
public final class SnackbarHost implements app.launcher.ErrorSnackbar {
    public final ViewGroup container;
    private TextView bar;

    public SnackbarHost(ViewGroup container) {
        this.container = container;
    }

    public void show(CharSequence message) {
        // The bar is made once and reused; a later message replaces the text in place.
        if (bar == null) {
            bar = new TextView(container.getContext());
            // 16dp in pixels, truncated, e.g. density 1.33 gives 21 px.
            int padding = (int) (16 * container.getResources().getDisplayMetrics().density);
            bar.setPadding(padding, padding, padding, padding);
            bar.setBackgroundColor(0xFF323232);
            bar.setTextColor(0xFFFFFFFF);
            // The bottom gravity takes effect when the container is a FrameLayout.
            container.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        bar.setText(message);
    }

    /** Tells of the failure by its message (retry is left to the screen). */
    @Override
    public void handle(Throwable error, Runnable retry) {
        // retry is not used; the message, or else the class's simple name, is shown.
        show(error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
    }
}
