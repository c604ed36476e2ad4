// Stand-in for Material Components' ExtendedFloatingActionButton: a Button showing its label.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton: a
 * plain Button, so its label, text colour and background tint behave as a Button's; its icon is
 * the start drawable, and shrunk (not extended) it shows the icon alone.
 */
public class ExtendedFloatingActionButton extends Button {
    // No initializer: Button's constructor sets the XML text before fields are initialized.
    private boolean shrunk;
    private CharSequence label;

    /** The padding at the extended button's start and end, as laid out from its attributes. */
    public int extendedPaddingStart;
    public int extendedPaddingEnd;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        extendedPaddingStart = getPaddingStart();
        extendedPaddingEnd = getPaddingEnd();
    }

    /** The padding either side of the icon when shrunk: a square of the button's height. */
    public int getCollapsedPadding() {
        Drawable icon = getIcon();
        return Math.max(0, (getMeasuredHeight() - (icon == null ? 0 : icon.getIntrinsicWidth())) / 2);
    }

    public void setIcon(Drawable icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    public Drawable getIcon() {
        return getCompoundDrawablesRelative()[0];
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        label = text;
        super.setText(shrunk ? "" : text, type);
    }

    public void setExtended(boolean extended) {
        this.shrunk = !extended;
        // Switches at once; Material's button animates between shrunk and extended.
        super.setText(extended ? label : "", BufferType.NORMAL);
    }
}
