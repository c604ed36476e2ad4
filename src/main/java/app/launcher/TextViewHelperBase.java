package app.launcher;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/** What a text view asks of the helper that passes its text through the text processor. */
public abstract class TextViewHelperBase {
    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    /**
     * Returns the method to install in place of the one given.
     */
    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    public abstract void setAllCaps(boolean allCaps);

    /**
     * Returns the filters the view should use instead of those given.
     */
    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
