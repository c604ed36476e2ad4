package app.launcher;

import android.graphics.Path;

/** A part of an animation that gives a path to draw. */
public interface PathContent extends RequestResult {
    Path getPath();
}
