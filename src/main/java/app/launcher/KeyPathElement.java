package app.launcher;

import android.graphics.ColorFilter;

import java.util.ArrayList;

/** A part of an animation that a key path can name, and whose values a callback may change. */
public interface KeyPathElement {
    /**
     * Matches keyPath against this part from depth on; the paths that match go into accumulator.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(ColorFilter property, ValueCallback callback);
}
