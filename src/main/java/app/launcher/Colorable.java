package app.launcher;

import java.util.Random;

/** Draws or supplies a plain colour where an icon or image is asked for. */
public interface Colorable {
    /**
     * Draws spec's colour through renderer in place of an image.
     */
    void drawColor2(ColorSpec spec, ImageRenderer renderer);

    Object createDrawable(int size, ActionFunction transform, int index, Random random, IconContinuation continuation);

    Object getTarget(ActionFunction transform, IconContinuation continuation);
}
