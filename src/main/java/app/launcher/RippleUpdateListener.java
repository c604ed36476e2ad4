package app.launcher;

import android.animation.ValueAnimator;

/**
 * Moves a reveal along its stops with the animator's progress: the radius follows the stops' y,
 * the soft edge grows to edgeRadius but never past the stops' z, so the reveal starts hard-edged.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RippleView view;
    private final float edgeRadius;

    public RippleUpdateListener(RippleView view, float edgeRadius) {
        this.view = view;
        this.edgeRadius = edgeRadius;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RevealShaderPaint paint = view.shaderPaint;
        // No paint yet means there is nothing to move, so this frame is dropped.
        if (paint == null) {
            return;
        }
        Vector3F value = paint.stops.valueAt(animation.getAnimatedFraction());
        paint.setRadius(value.y);
        // The edge is capped by the stop's z, e.g. edgeRadius 12 with z 4 gives an edge of 4, so
        // an early reveal stays sharp.
        paint.setEdge(Math.min(edgeRadius, value.z));
        paint.register();
        view.invalidate();
    }
}
