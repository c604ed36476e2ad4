package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

/** Reads a widget provider's declared features. */
public final class WidgetInfoUtils {
    private WidgetInfoUtils() {
    }

    /** The provider's widget features; bit 0 is WIDGET_FEATURE_RECONFIGURABLE. */
    public static int getWidgetFlags(AppWidgetProviderInfo info) {
        // Test single features with a bit mask, since several may be set together.
        return info.widgetFeatures;
    }
}
