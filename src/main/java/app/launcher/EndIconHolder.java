package app.launcher;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The end of a text field's row: the field and, after it, the end icon that a delegate draws and
 * answers taps for.
 */
public class EndIconHolder extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public EndIconDelegate delegate;

    /** Moves the layout's field into this row and puts the end icon after it. */
    public EndIconHolder(TextInputLayout textInputLayout, EditText editText) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = new CheckableImageButton(getContext());
        // Hidden until a delegate is set.
        endIconView.setVisibility(GONE);
        // A view can have only one parent; without this, addView would throw
        // IllegalStateException.
        if (editText.getParent() != null) {
            ((android.view.ViewGroup) editText.getParent()).removeView(editText);
        }
        // Width 0 with weight 1 lets the field take all the width the icon leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(endIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Added only after the field has left its old parent.
        textInputLayout.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Hands the end icon to a delegate: its drawable, the text read out for it, what a tap does;
     * then the delegate takes the field and starts.
     */
    public final void setEndIconDelegate(EndIconDelegate delegate) {
        if (this.delegate != null) {
            // The old delegate is stopped before the new one takes the icon.
            this.delegate.onStop();
        }
        this.delegate = delegate;
        // getDefaultIconMode is used as a drawable resource id, and getIconMode below as a string
        // resource id.
        endIconView.setImageResource(delegate.getDefaultIconMode());
        // 0 is no text: a delegate without a description reads none out.
        int description = delegate.getIconMode();
        endIconView.setContentDescription(description != 0 ? getContext().getText(description) : null);
        endIconView.setOnClickListener(delegate.getEndIconClickListener());
        setEndIconVisible(true);
        // Child 0 is the field, added first in the constructor.
        delegate.onEditTextAttached((EditText) getChildAt(0));
        // Started only once it holds the field.
        delegate.onStart();
        delegate.updateTransformation();
    }

    public final void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }
}
