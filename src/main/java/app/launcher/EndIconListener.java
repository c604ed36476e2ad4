package app.launcher;

import com.google.android.material.textfield.TextInputLayout;

/** Told when a text field is attached to the layout whose end icon a delegate draws. */
public interface EndIconListener {
    /**
     * Called with the layout, not the field itself.
     */
    void onEditTextAttached(TextInputLayout textInputLayout);
}
