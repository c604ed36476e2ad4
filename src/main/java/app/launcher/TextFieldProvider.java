package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Fills a text field and its layout. */
public final class TextFieldProvider {
    /**
     * Static helpers only; never instantiated.
     */
    private TextFieldProvider() {
    }

    /**
     * Shows text in the field, with the label as the layout's hint and icon at its start; the
     * field takes inputType and, when singleLine, one line. The watcher is added after the text
     * is set, so filling the field does not fire it. The arguments the callers leave at their
     * defaults (null, with a bit each in defaults) are not read.
     */
    public static void setFieldValue(TextInputLayout layout, EditText field, CharSequence text, CharSequence label,
            Object unused4, Object unused5, Drawable icon, int inputType, boolean singleLine, Object unused9,
            TextWatcher watcher, int defaults) {
        layout.setHint(label);
        layout.setStartIconDrawable(icon);
        // Input type goes first because setSingleLine then adjusts its multi-line flag, which a
        // later setInputType would overwrite.
        field.setInputType(inputType);
        field.setSingleLine(singleLine);
        field.setText(text);
        // A null watcher means no listener is added here.
        if (watcher != null) {
            field.addTextChangedListener(watcher);
        }
    }
}
