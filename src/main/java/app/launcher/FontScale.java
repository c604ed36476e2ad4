/*
 * Four named scale factors, each with a label string, from 0.85 up to 1.3 around the normal 1.0.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dralalio.launcher.R;

/** The predefined font scales, smallest first. */
public enum FontScale {
    SMALL(0.85f, R.string.font_scale_small),
    NORMAL(1.0f, R.string.font_scale_normal),
    LARGE(1.15f, R.string.font_scale_large),
    HUGE(1.3f, R.string.font_scale_huge);

    /**
     * The list keeps declaration order, so index 0 is SMALL, and callers cannot modify it.
     */
    public static final List<FontScale> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final float scale;
    public final int labelRes;

    FontScale(float scale, int labelRes) {
        this.scale = scale;
        this.labelRes = labelRes;
    }
}
