package app.launcher;

import android.widget.FrameLayout;

/** Frame layout params for overlays added over a screen's content. */
public class FrameLayoutParams extends FrameLayout.LayoutParams {
    /**
     * Width and height in pixels or the MATCH_PARENT and WRAP_CONTENT constants.
     */
    public FrameLayoutParams(int width, int height) {
        super(width, height);
    }
}
