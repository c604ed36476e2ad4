// Stand-in for Material Components' ExtendedFloatingActionButton: a Button showing its label.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton: a
 * plain Button, so its label, text colour and background tint behave as a Button's.
 */
public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
