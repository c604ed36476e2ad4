package app.launcher;

import android.content.Context;
import android.location.Location;

import dralalio.launcher.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A dialog's second action, of the given kind: kind 2 is the weather-location dialog's other way
 * to a place, the coordinates sheet (BindingFunction fills its fields, CoordinateWatcher checks
 * them), whose OK keeps the place typed. The dialog's first action holds its prompt state and
 * weather controller.
 */
public final class ProgressAction implements ActionFunction {
    public final int kind;

    public ProgressAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind != 2) throw new IllegalStateException("unknown kind " + kind);
        // The sheet takes its state and controller from the calling dialog's positive action; any
        // other action type fails this cast.
        WeatherAction locate = (WeatherAction) ((DialogHost) dialog).positiveAction;
        Context context = ((DialogHost) dialog).context;
        DialogHost sheet = new DialogHost(context);
        sheet.setTitle(context.getText(R.string.weather_location));
        // The default locale's formatter, so the sheet's coordinates follow the user's locale.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        Location kept = locate.controller.store.place();
        // Narrowed to float for the sheet's fields; null when no place is kept.
        CoordinateValue shown = kept == null ? null
                : new CoordinateValue((float) kept.getLatitude(), (float) kept.getLongitude());
        sheet.setContent(R.layout.weather_coordinates_sheet,
                new BindingFunction(format, shown, locate.controller, format, locate.state, 1));
        // The sheet's OK is WeatherAction kind 3 over the same state and controller as the dialog.
        sheet.positiveAction = new WeatherAction(locate.state, 3, locate.controller);
        sheet.show(null);
        return UnitResult.INSTANCE;
    }
}
