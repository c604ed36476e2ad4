package app.launcher;

import android.view.ViewGroup;

/** A button whose sizes a layout reads, and the layout params it is added with. */
public interface Sized {
    int getTotalWidth();

    int getButtonHeight();

    ViewGroup.LayoutParams createLayoutParams();
}
