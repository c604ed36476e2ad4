package app.launcher;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.List;

/**
 * Keeps only a stretch of the paths drawn before it, from start to end as fractions of their
 * length. Mode 1 trims each path on its own.
 */
public final class TrimContent implements RequestResult {
    public final String name;
    public final int mode;
    public final ContentsHolder animation;
    public float start;
    /**
     * start and end default to 0 and 1. That is the full stretch, which apply leaves untouched.
     */
    public float end = 1f;

    public TrimContent(String name, int mode, ContentsHolder animation) {
        this.name = name;
        this.mode = mode;
        this.animation = animation;
    }

    public final void addListener(RequestCallback listener) {
        animation.addListener(listener);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Nothing is taken from the contents around it; only what is handed to apply is trimmed.
     */
    @Override
    public void setContents(List newContents, List currentContents) {
    }

    /** Cuts path down to its trimmed stretch; a full stretch leaves it as it is. */
    public final void apply(Path path) {
        // A full stretch has nothing to cut, and returning here skips measuring the path.
        if (start <= 0f && end >= 1f) {
            return;
        }
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        Path trimmed = new Path();
        // When end is not past start, the stretch is empty and the path is emptied.
        if (end > start) {
            // Example: with length 200, start 0.25 and end 0.5, the part from 50 to 100 is kept.
            // The true begins it with a move.
            measure.getSegment(start * length, end * length, trimmed, true);
        }
        path.set(trimmed);
    }
}
