package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * An overlay drawing a growing circle (a reveal) with its shaderPaint's colour, radius and
 * edge; rippleValueAnimator runs the reveal's 0..1 progress.
 */
public class RippleView extends View {
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator rippleValueAnimator = ValueAnimator.ofFloat(0f, 1f);
    public float centerX;
    public float centerY;
    public RevealShaderPaint shaderPaint;
    private float blurredEdge;

    public RippleView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RevealShaderPaint paint = shaderPaint;
        // Nothing is drawn until the radius is positive, so a zero radius leaves the overlay
        // blank.
        if (paint == null || paint.radius <= 0f) {
            return;
        }
        selectedPaint.setColor(paint.color);
        // A new blur only when the edge changes; a filter per frame would be wasted work.
        if (paint.edge != blurredEdge) {
            blurredEdge = paint.edge;
            // An edge of 0 or less clears the filter instead of making a blur.
            selectedPaint.setMaskFilter(blurredEdge > 0f
                    ? new BlurMaskFilter(blurredEdge, BlurMaskFilter.Blur.NORMAL) : null);
        }
        canvas.drawCircle(centerX, centerY, paint.radius, selectedPaint);
    }
}
