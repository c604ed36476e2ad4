/*
 * An end icon that empties the attached field's text when tapped.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;

/** The end icon that clears the field's text when tapped. */
public class ClearEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    public ClearEndIconDelegate(EndIconHolder holder) {
        super(holder);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
    }

    @Override
    public View.OnClickListener getEndIconClickListener() {
        // The field is read at tap time, so a listener made before attachment still clears it;
        // with no field attached, a tap does nothing.
        return view -> {
            if (editText != null) {
                editText.getText().clear();
            }
        };
    }
}
