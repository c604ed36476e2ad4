// Stand-in for Material Components' FloatingActionButton: an ImageButton showing its icon.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: a plain
 * ImageButton, so its drawable and background tint behave as an ImageButton's.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the button's pressed ripple from its centre, spreading to radius px, for
     * durationMillis.
     */
    public void playRipple(int radius, long durationMillis) {
        Drawable background = getBackground();
        if (background instanceof RippleDrawable) {
            ((RippleDrawable) background).setRadius(radius);
        }
        drawableHotspotChanged(getWidth() / 2f, getHeight() / 2f);
        setPressed(true);
        postDelayed(() -> setPressed(false), durationMillis);
    }
}
