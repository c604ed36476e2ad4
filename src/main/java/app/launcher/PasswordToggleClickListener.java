package app.launcher;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A tap on an end icon; kind 5 is the password eye, which shows or masks the field's text. */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordToggleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                EditText editText = delegate.editText;
                // With no field attached, a tap does nothing.
                if (editText == null) {
                    return;
                }
                // Swapping the transformation moves the cursor to the start; keep it where it was.
                int selection = editText.getSelectionEnd();
                // A visible password is masked again; a masked one is shown by dropping the
                // transformation.
                editText.setTransformationMethod(delegate.isPasswordVisible()
                        ? PasswordTransformationMethod.getInstance() : null);
                if (selection >= 0) {
                    editText.setSelection(selection);
                }
                delegate.updateTransformation();
                return;
            }
            default:
                throw new IllegalStateException("no end icon action written for kind " + kind);
        }
    }
}
