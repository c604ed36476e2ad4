/*
 * Adapts a TextView through EnabledTextViewHelper, but only when TextCompat.instance exists.
 * Without it, filters and transformation methods pass through unchanged, setEnabled only records
 * the flag, and setAllCaps does nothing.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewHelper extends TextViewHelperBase {
    public final EnabledTextViewHelper helper;

    public TextViewHelper(TextView textView) {
        this.helper = new EnabledTextViewHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        if (TextCompat.instance != null) {
            this.helper.setEnabled(z);
        } else {
            // The flag is still stored, so isEnabled reports the requested value even when no
            // helper work is done.
            this.helper.enabled = z;
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (TextCompat.instance != null) {
            return this.helper.wrapTransformationMethod(transformationMethod);
        }
        return transformationMethod;
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (TextCompat.instance != null) {
            this.helper.setAllCaps(z);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (TextCompat.instance != null) {
            return this.helper.getFilters(inputFilterArr);
        }
        return inputFilterArr;
    }
}
