/*
 * Base for the end-icon behaviours of a text input layout. The constructor copies the layout,
 * context and icon button from an EndIconHolder, and subclasses override only the hooks they need.
 * Every overridable hook defaults to doing nothing or to returning null, false or 0, except mode
 * support, which returns true. A subclass that overrides nothing therefore leaves the icon
 * passive.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {

    public final Context context;

    public final CheckableImageButton endIconView;

    public final EndIconHolder holder;

    public final TextInputLayout textInputLayout;

    public EndIconDelegate(EndIconHolder endIconHolder) {
        // The references are captured once here, so later reassignment of the holder's fields is
        // not seen by this delegate.
        this.textInputLayout = endIconHolder.textInputLayout;
        this.holder = endIconHolder;
        this.context = endIconHolder.getContext();
        this.endIconView = endIconHolder.endIconView;
    }

    public EndIconListener getEndIconDelegateListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onAccessibilityDelegateSet(AccessibilityInfoCompat accessibilityInfoCompat) {
    }

    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onEndIconChecked(boolean z) {
    }

    /**
     * Accepts every mode unless a subclass narrows it.
     */
    public boolean isIconModeSupported(int i) {
        return true;
    }

    public View.OnFocusChangeListener getEndIconFocusListener() {
        return null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public int getIconMode() {
        return 0;
    }

    public int getDefaultIconMode() {
        return 0;
    }

    public boolean isDelegateOfType() {
        // True for ClearEndIconDelegate and any subclass of it, and false for every other
        // delegate.
        return this instanceof ClearEndIconDelegate;
    }

    public boolean isEndIconVisible() {
        return false;
    }

    public boolean usesCustomEndIcon() {
        return false;
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** Whether the field's text shows as typed; only the password toggle's icon has this state. */
    public boolean isPasswordVisible() {
        return false;
    }

    /** Checks the icon when the field's text shows, so its look follows the field. */
    public final void updateTransformation() {
        this.endIconView.setChecked(isPasswordVisible());
    }

    public final void hideEndIcon() {
        // The visibility change goes through the holder rather than being set on endIconView
        // directly.
        this.holder.setEndIconVisible(false);
    }
}
