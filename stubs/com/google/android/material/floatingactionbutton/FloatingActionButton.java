// Stand-in for Material Components' FloatingActionButton: an ImageButton showing its icon.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: a plain
 * ImageButton, so its drawable and background tint behave as an ImageButton's.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button; fromUser tells a user's request from the app's own (no animation here). */
    public void Qvcq11SbmQI6gtD8fiFjvy3Z(boolean fromUser) {
        setVisibility(View.VISIBLE);
    }

    /** Hides the button. */
    public void e2RD7n7rEHH() {
        setVisibility(View.GONE);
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
