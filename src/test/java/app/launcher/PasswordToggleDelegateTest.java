/*
 * Exercises PasswordToggleDelegate on an EndIconHolder that wraps a Material TextInputLayout and
 * an EditText. Installing the delegate shows the end icon and, for password input types, masks the
 * field with PasswordTransformationMethod. Each click on the icon switches between masked and
 * shown, keeping the cursor; the icon's checked state means shown. onStop masks the field whatever
 * its input type, and hideEndIcon hides the icon.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import dralalio.launcher.R;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The password field's eye icon, on a text input layout's field. */
@RunWith(RobolectricTestRunner.class)
public class PasswordToggleDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The field gets text so that selection positions such as 3 are valid.
     */
    private EditText field(int inputType) {
        EditText editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setText("hunter2");
        return editText;
    }

    @Test
    public void theEyeIconShowsAndMasksThePassword() {
        EditText editText = field(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EndIconHolder holder = new EndIconHolder(new TextInputLayout(context), editText);
        // Icon resource 0 is passed here; the second test passes a real drawable.
        holder.setEndIconDelegate(new PasswordToggleDelegate(holder, 0));

        assertEquals(View.VISIBLE, holder.endIconView.getVisibility());
        assertEquals("Show password", holder.endIconView.getContentDescription().toString());
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(holder.endIconView.isChecked());

        // The cursor is placed at 3 before the click; after unmasking, the selection end is still
        // 3.
        editText.setSelection(3);
        holder.endIconView.performClick();
        // Shown means no transformation method at all, not a different one.
        assertNull(editText.getTransformationMethod());
        assertTrue(holder.endIconView.isChecked());
        assertEquals(3, editText.getSelectionEnd());

        holder.endIconView.performClick();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(holder.endIconView.isChecked());
    }

    @Test
    public void onlyPasswordInputTypesAreMaskedOnStartButStoppingMasksAny() {
        // A plain text field is left unmasked on start, and the icon starts checked to match.
        EditText editText = field(InputType.TYPE_CLASS_TEXT);
        EndIconHolder holder = new EndIconHolder(new TextInputLayout(context), editText);
        PasswordToggleDelegate delegate = new PasswordToggleDelegate(holder, R.drawable.ic_circle_small);
        holder.setEndIconDelegate(delegate);
        assertFalse(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(holder.endIconView.isChecked());
        // getDefaultIconMode returns the drawable id passed to the constructor.
        assertEquals(R.drawable.ic_circle_small, delegate.getDefaultIconMode());

        // onStop masks even a plain text field.
        delegate.onStop();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        delegate.hideEndIcon();
        assertEquals(View.GONE, holder.endIconView.getVisibility());
    }
}
