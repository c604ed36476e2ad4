/*
 * Variant of ButtonDefaultBackground that, after the parent styling, replaces its background,
 * ripple and stroke colors with three theme attributes.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.launcher.ComponentAccess;

import dralalio.launcher.R;

/**
 * Button with outlined corners displayed above surfaces.
 */
public final class ButtonOnBackground extends ButtonDefaultBackground {

   public ButtonOnBackground(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
	// No AttributeSet is passed, so the three colors come from the context theme; indices 0 to 2
	// follow the array order.
	TypedArray typedArray = context.obtainStyledAttributes(
            new int[]{
                R.attr.backgroundColorSecondary,
		R.attr.onBackgroundRippleColor,
		R.attr.primaryColorThin
	    }
        );
	try {
	    int defaultIndex = 0;
	    ComponentAccess.requireIndex(typedArray, defaultIndex);
	    setBackgroundColor(typedArray.getColor(defaultIndex, defaultIndex));
	    ComponentAccess.requireIndex(typedArray, 1);
	    setRippleColor(ColorStateList.valueOf(typedArray.getColor(1, 0)));
	    ComponentAccess.requireIndex(typedArray, 2);
	    setStrokeColor(ColorStateList.valueOf(typedArray.getColor(2, 0)));
        } finally {
	    // In finally, so the array is recycled even when a read throws.
	    typedArray.recycle();
	}
    }
}
