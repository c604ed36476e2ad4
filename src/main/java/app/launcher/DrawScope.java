package app.launcher;

import android.graphics.Canvas;

/** The canvas a renderer draws into. */
public final class DrawScope {
    public final Canvas canvas;

    /**
     * Holds the given canvas itself; the renderer draws straight onto it.
     */
    public DrawScope(Canvas canvas) {
        this.canvas = canvas;
    }
}
