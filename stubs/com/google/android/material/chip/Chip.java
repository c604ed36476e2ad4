// Stand-in for com.google.android.material.chip.Chip: a plain Button showing its text, with its
// chip icon as the start drawable.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class Chip extends Button {
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChipIcon(Drawable icon) {
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        setCompoundDrawablesRelative(icon, null, null, null);
    }

    /**
     * Ignored here; Material's Chip strokes its outline.
     */
    public void setChipStrokeWidth(float width) {
    }
}
