/*
 * Maps an input fraction onto a table of evenly spaced keyValues, blending the two entries around
 * it; inputs at or beyond 0 and 1 return exactly 0 and 1.
 */
package app.launcher;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] keyValues;
    public final float step;

    public LookupInterpolator(float[] fArr) {
        this.keyValues = fArr;
        // Spacing between entries; the table needs at least two values.
        this.step = 1.0f / ((float) (fArr.length - 1));
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.keyValues;
        // The min keeps inputs just below 1 in the last segment. Example: with 5 values and f 0.6,
        // step is 0.25, the index is 2 and the local fraction is (0.6 − 0.5) / 0.25 = 0.4.
        int length = Math.min((int) (((float) (fArr.length - 1)) * f), fArr.length - 2);
        float f2 = this.step;
        return SupportUtils.scaleAndOffset(fArr[length + 1], fArr[length], (f - (((float) length) * f2)) / f2, fArr[length]);
    }
}
