/*
 * Builds one of three debug menus on the DebugMenuBuilder passed to invoke and always returns
 * UnitResult.INSTANCE. The mode fixed at construction picks the menu. Mode 0 shows the stored
 * preferences as text with copy and reset buttons. Mode 1 shows how long ago the weather location
 * was stored. Every other mode opens a dialog that adds a link shortcut through ShortcutAction.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dralalio.launcher.R;

public final class DebugActionHandler implements ActionFunction {
    public final DebugState state;
    public final int mode;

    public DebugActionHandler(DebugState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        UnitResult unit = UnitResult.INSTANCE;
        DebugState debugState = state;
        // Only 0 and 1 are matched; any other value, negatives included, falls to the
        // link-shortcut branch.
        switch (mode) {
            case 0:
                DebugMenuBuilder usageMenu = (DebugMenuBuilder) o;
                usageMenu.setTitle("UsageId");
                // The lazy holder yields the SharedPreferences; the reader wraps them for both the
                // text dump and the Reset listener.
                SharedPreferences prefs = (SharedPreferences) ((LazyHolder) debugState.prefsHolder).getValue();
                PreferencesReader reader = new PreferencesReader(prefs);
                int hashCode = reader.preferences.hashCode();
                Context context = usageMenu.context;
                // The preferences object's hash code and the menu context go into the handle given
                // to the launched coroutine.
                usageMenu.setOptions(false, true, new ScopedLaunchCoroutine(debugState, new ContextHandle(context, hashCode), null));
                String text = reader.preferences.toString();
                AnimationUtils.showText(usageMenu, text, 2);
                AnimationUtils.showCopyButton(usageMenu, context.getText(R.string.button_copy), null, false, false, new TextCopyListener(text, null, 0), 30);
                AnimationUtils.showButton(usageMenu, "Reset", new CancelClickListener(reader, null, 3), 2);
                return unit;
            case 1:
                DebugMenuBuilder weatherMenu = (DebugMenuBuilder) o;
                weatherMenu.setTitle("Weather debug data");
                long currentTimeMillis = System.currentTimeMillis();
                debugState.getClass();
                Injector injector = (Injector) ColorResolver2.getInstance().manager.outer;
                Object service = injector.getService(ClassKeys.of(ForecastCache.class), null, null);
                // A missing key reads as 0, so the elapsed time becomes the whole current clock
                // value rather than a short age.
                long timestamp = ((WeatherTracker) ((ForecastCache) service)).preferences.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L);
                long timeMillis = currentTimeMillis - timestamp;
                Resources resources = weatherMenu.context.getResources();
                // Elapsed milliseconds split into whole hours and leftover minutes: 5,400,000 ms
                // gives 1 hour, and its 1,800,000 ms remainder gives 30 minutes.
                int hours = (int) (timeMillis / 3600000);
                String quantityString = resources.getQuantityString(R.plurals.duration_hours_shortest, hours, Integer.valueOf(hours));
                int minutes = (int) ((timeMillis % 3600000) / 60000);
                String quantityString2 = resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, Integer.valueOf(minutes));
                StringBuilder sb = new StringBuilder("Location was updated ");
                sb.append(FileNames.concat3(quantityString, " ", quantityString2));
                sb.append(" ago.");
                AnimationUtils.showText(weatherMenu, sb.toString(), 2);
                return unit;
            default:
                DebugMenuBuilder linkMenu = (DebugMenuBuilder) o;
                linkMenu.setTitle("Add link shortcut");
                AnimationUtils.showLinkDialog(linkMenu, null, "URL", "https://app.example", 0, 0, null, null, new ShortcutAction(2, debugState), null, 1465);
                return unit;
        }
    }
}
