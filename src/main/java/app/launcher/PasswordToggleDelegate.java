/*
 * Drives the end icon of a password field. It supplies the eye drawable, a content-description
 * string id and a click listener. It reports the field as visible whenever the attached EditText
 * is not masked by a PasswordTransformationMethod. The attach, detach, start and stop hooks
 * reapply or force masking on the stored EditText.
 */
package app.launcher;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public EditText editText;
    public final PasswordToggleClickListener iconClickListener;
    public int endIconResId = R.drawable.design_password_eye;

    public PasswordToggleDelegate(EndIconHolder textInputLayout, int i) {
        super(textInputLayout);
        this.iconClickListener = new PasswordToggleClickListener(5, this);
        // Zero keeps the default eye drawable, and any other value replaces it.
        if (i != 0) {
            this.endIconResId = i;
        }
    }

    @Override
    public final int getDefaultIconMode() {
        return this.endIconResId;
    }

    @Override
    public final int getIconMode() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return this.iconClickListener;
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // With no EditText attached this reports visible, because the null check short-circuits
        // the instanceof test.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final boolean isDelegateOfType() {
        return true;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        updateTransformation();
    }

    @Override
    public final void onDetach() {
        updateTransformation();
    }

    @Override
    public final void onStart() {
        EditText editText = this.editText;
        // The whole input type is compared exactly against four values, so any other type leaves
        // the current transformation in place.
        if (editText != null && (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void onStop() {
        EditText editText = this.editText;
        if (editText != null) {
            // Unlike onStart, this masks the field whatever its input type is.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
