package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

/**
 * A weather dialog's action of the given kind, answering into the prompt state: kind 2 finds the
 * place from a fresh fix on the locate sheet, which shows the place found (WeatherLoader); kind 3
 * is the coordinates sheet's OK, which keeps the place its fields hold and loads its forecast.
 */
public final class WeatherAction implements ActionFunction {
    public final LauncherPromptState state;
    public final int kind;
    public final WeatherController controller;

    public WeatherAction(LauncherPromptState state, int kind, WeatherController controller) {
        this.state = state;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object dialog) {
        // The dialog must be a DialogHost, or the cast fails.
        Context context = ((DialogHost) dialog).context;
        switch (kind) {
            case 2: {
                DialogHost sheet = new DialogHost(context);
                sheet.setTitle(context.getText(R.string.weather_location));
                sheet.setContent(R.layout.weather_locate_sheet,
                        new WeatherLoader(true, controller, new WeakReference<>(context), sheet, true));
                sheet.show(null);
                return UnitResult.INSTANCE;
            }
            case 3: {
                // Read when OK is tapped, so it reflects what the fields hold at that moment.
                CoordinateValue place = state.place;
                // Fields holding no valid place keep nothing.
                if (place != null) {
                    ((WeatherTracker) controller.tracker).update(new WeatherRequest(place.latitude, place.longitude), true);
                    controller.refresh();
                }
                return UnitResult.INSTANCE;
            }
            default:
                // Only kinds 2 and 3 are handled.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
