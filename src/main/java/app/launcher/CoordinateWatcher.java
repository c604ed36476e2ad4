package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;

import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Checks both coordinate fields whenever one changes: a value the format cannot read, or one
 * beyond its range (latitude 90 degrees, longitude 180 either way), shows an error on its field's
 * layout. value holds the place while both are right and is null otherwise; the sheet is redrawn
 * after each check so its buttons follow. The prompt's answer it is given takes value, for the
 * sheet's OK (WeatherAction kind 3).
 */
public final class CoordinateWatcher implements TextWatcher {
    public final AppListSource source;
    public final WeatherController controller;
    public final NumberFormat format;
    public final EditText latitudeField;
    public final EditText longitudeField;
    public final TextInputLayout latitudeLayout;
    public final TextInputLayout longitudeLayout;
    public final LauncherPromptState state;
    public CoordinateValue value;

    public CoordinateWatcher(AppListSource source, WeatherController controller, NumberFormat format,
            EditText latitudeField, EditText longitudeField, TextInputLayout latitudeLayout,
            TextInputLayout longitudeLayout, LauncherPromptState state) {
        this.source = source;
        this.controller = controller;
        this.format = format;
        this.latitudeField = latitudeField;
        this.longitudeField = longitudeField;
        this.latitudeLayout = latitudeLayout;
        this.longitudeLayout = longitudeLayout;
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read every time, so each shows its own error, whichever one changed.
        Float latitude = read(latitudeField, latitudeLayout, 90f);
        Float longitude = read(longitudeField, longitudeLayout, 180f);
        // If either field is wrong the place becomes null, so OK never sees half a place.
        value = latitude != null && longitude != null ? new CoordinateValue(latitude, longitude) : null;
        state.place = value;
        // The sheet is redrawn last, once value and the prompt state agree.
        source.refresh();
    }

    /** The field's value when the whole text reads as a number within limit; null after showing the error. */
    private Float read(EditText field, TextInputLayout layout, float limit) {
        // Trimming means spaces around the number do not fail the full-match check.
        String text = field.getText().toString().trim();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        // The parse must consume the whole text, so "12abc" parses to 12 but fails here. The
        // limits are inclusive, so 90 and -180 pass.
        boolean valid = number != null && position.getIndex() == text.length()
                && Math.abs(number.doubleValue()) <= limit;
        // A null error clears an earlier one once the field is right.
        layout.setError(valid ? null : field.getContext().getText(R.string.coordinates_invalid));
        return valid ? number.floatValue() : null;
    }
}
