package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout for a parent without adding it there. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layout) {
        // With the parent and false, its layout params apply without attaching; the caller adds
        // the view.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
