// Stand-in for Material Components' TextInputLayout: a vertical LinearLayout that holds a text field,
// and keeps the hint and error it is given.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CharSequence hint;
    private CharSequence error;

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setStartIconDrawable(Drawable icon) {
    }

    /** null clears the error. */
    public void setError(CharSequence error) {
        // Only kept, not shown, unlike Material's error text.
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }
}
