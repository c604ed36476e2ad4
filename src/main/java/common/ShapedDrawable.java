/*
 * Paints a shape described by a ShapeAppearanceModelBuilderData. Each draw rebuilds one clockwise
 * path from the current bounds, letting the model's corner and edge objects add their own
 * segments, then fills it with a shadow and strokes it. Colours come from ColorStateLists resolved
 * against the drawable's current state at draw time, and the drawable's alpha scales each colour's
 * own alpha. Setters only store a value and invalidate, so they can be called in any order before
 * the next draw.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.launcher.ColorResolver2;
import app.launcher.ShapeAppearanceModelBuilderData;

/**
 * A drawable that fills and outlines the shape its model gives (corners and edges), with a shadow
 * below it as deep as its elevation.
 */
public class ShapedDrawable extends Drawable {
    // The shadow's colour before the elevation spreads it.
    private static final int SHADOW_COLOR = 0x44000000;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF outline = new RectF();
    /**
     * Replaced whole by setShapeAppearanceModel; draw reads it anew each time, so a swapped model
     * shows on the next frame.
     */
    private ShapeAppearanceModelBuilderData model = new ShapeAppearanceModelBuilderData(0f);
    private ColorStateList fillColor;
    private ColorStateList strokeColor;
    private float strokeWidth;
    private float elevation;
    /**
     * Kept from 0 to 255 and multiplied into each colour's own alpha rather than replacing it.
     */
    private int alpha = 255;

    public ShapedDrawable() {
        // Only the stroke paint changes style; the fill paint keeps the default fill style.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    // A null fill colour takes the theme's background colour.
    public static ShapedDrawable create(Context context, float elevation, ColorStateList fillColor) {
        ShapedDrawable drawable = new ShapedDrawable();
        drawable.setFillColor(fillColor != null
                ? fillColor
                : ColorStateList.valueOf(ColorResolver2.resolve(context, android.R.attr.colorBackground, null, 6)));
        drawable.setElevation(elevation);
        return drawable;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModelBuilderData model) {
        this.model = model;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList fillColor) {
        this.fillColor = fillColor;
        invalidateSelf();
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidateSelf();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    public float getElevation() {
        return elevation;
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred on the outline, so the outline moves in by half of it to keep the
        // stroke inside the bounds.
        boolean stroked = strokeWidth > 0f && strokeColor != null;
        // For bounds 100 wide and a stroke width of 4, the outline runs from 2 to 98, so the
        // stroke's outer edge lands on 0 and 100.
        float inset = stroked ? strokeWidth / 2f : 0f;
        outline.set(getBounds());
        outline.inset(inset, inset);
        buildPath(outline);
        if (fillColor != null) {
            applyColor(fillPaint, fillColor);
            if (elevation > 0f) {
                // The shadow blurs over the elevation and drops by half of it: an elevation of 8
                // gives a blur radius of 8 and an offset of 4 downward.
                fillPaint.setShadowLayer(elevation, 0f, elevation / 2f, SHADOW_COLOR);
            } else {
                // The paint is reused across draws, so it would keep an earlier shadow unless
                // cleared.
                fillPaint.clearShadowLayer();
            }
            canvas.drawPath(path, fillPaint);
        }
        // A width without a stroke colour draws nothing and leaves the outline uninset.
        if (stroked) {
            applyColor(strokePaint, strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

    // Clockwise from the top-left corner. A corner is at most half the shorter side, so a size
    // larger than that makes the short sides semicircles.
    private void buildPath(RectF r) {
        ShapeAppearanceModelBuilderData m = model;
        // For a 100 by 40 outline, a corner size of 30 is clamped to 20.
        float max = Math.min(r.width(), r.height()) / 2f;
        float topLeft = Math.min(m.topLeftCornerSize.size, max);
        float topRight = Math.min(m.topRightCornerSize.size, max);
        float bottomRight = Math.min(m.bottomRightCornerSize.size, max);
        float bottomLeft = Math.min(m.bottomLeftCornerSize.size, max);
        path.reset();
        // Starts on the left side just below the top-left corner, where that corner's arc begins.
        path.moveTo(r.left, r.top + topLeft);
        m.topLeftCorner.addCorner(path, EdgeShape.TOP_LEFT, r.left, r.top, topLeft);
        m.topEdge.addEdge(path, r.right - topRight, r.top);
        m.topRightCorner.addCorner(path, EdgeShape.TOP_RIGHT, r.right, r.top, topRight);
        m.rightEdge.addEdge(path, r.right, r.bottom - bottomRight);
        m.bottomRightCorner.addCorner(path, EdgeShape.BOTTOM_RIGHT, r.right, r.bottom, bottomRight);
        m.bottomEdge.addEdge(path, r.left + bottomLeft, r.bottom);
        m.bottomLeftCorner.addCorner(path, EdgeShape.BOTTOM_LEFT, r.left, r.bottom, bottomLeft);
        // The left edge ends at the starting point, so close only seals the subpath.
        m.leftEdge.addEdge(path, r.left, r.top + topLeft);
        path.close();
    }

    private void applyColor(Paint paint, ColorStateList colors) {
        // Falls back to the list's default colour when no entry matches the current state.
        int color = colors.getColorForState(getState(), colors.getDefaultColor());
        paint.setColor(color);
        // A colour with alpha 128 under a drawable alpha of 128 paints at 64.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    @Override
    public boolean isStateful() {
        return (fillColor != null && fillColor.isStateful())
                || (strokeColor != null && strokeColor.isStateful());
    }

    // The colours are picked per state when drawing, so a state change only redraws.
    @Override
    protected boolean onStateChange(int[] state) {
        if (!isStateful()) {
            return false;
        }
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Set on both paints so fill and stroke are filtered alike.
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reports translucent in every case, whatever the colours or alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
