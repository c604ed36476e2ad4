// Stand-in for Material Components' MaterialButton: a Button drawn as an outlined, filled shape under a ripple.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import app.launcher.ShapeAppearanceModelBuilderData;
import common.ShapedDrawable;

/**
 * Stand-in for com.google.android.material.button.MaterialButton: a Button whose background is a
 * shape (common.ShapedDrawable) filled with its background colour and outlined with its stroke,
 * under a ripple of its ripple colour.
 */
public class MaterialButton extends Button {
    private final ShapedDrawable shape = new ShapedDrawable();
    private final RippleDrawable ripple;

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // Without a style attribute it still takes the theme's button style, as a Button does.
        super(context, attrs, defStyleAttr != 0 ? defStyleAttr : android.R.attr.buttonStyle);
        // Unfilled, and outlined in the text colour, until the callers set colours.
        shape.setStrokeColor(getTextColors());
        // Material's button takes its ripple from its own rippleColor attribute instead of
        // colorControlHighlight.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlHighlight});
        ColorStateList highlight = a.getColorStateList(0);
        a.recycle();
        // With no mask the ripple stays inside the shape.
        ripple = new RippleDrawable(highlight != null ? highlight : ColorStateList.valueOf(Color.TRANSPARENT), shape, null);
        setBackground(ripple);
    }

    public void setStrokeWidth(int strokeWidth) {
        shape.setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        shape.setStrokeColor(strokeColor);
    }

    public void setRippleColor(ColorStateList rippleColor) {
        ripple.setColor(rippleColor);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModelBuilderData model) {
        shape.setShapeAppearanceModel(model);
    }

    // Fills the shape instead of replacing the background, so the outline and ripple stay.
    @Override
    public void setBackgroundColor(int color) {
        shape.setFillColor(ColorStateList.valueOf(color));
    }
}
