package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page that keeps notifications coming: kind 0 the battery optimization list,
 * kind 1 the app's own details, where autostart and background use are set.
 */
public final class OpenSettingsAction implements ActionFunction {
    public final NotificationFixHelper helper;
    public final Context context;
    public final int kind;

    public OpenSettingsAction(NotificationFixHelper helper, Context context, int kind) {
        this.helper = helper;
        this.context = context;
        this.kind = kind;
    }

    /** The page this entry opens. */
    public Intent intent() {
        switch (kind) {
            case 0:
                return new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            case 1:
                // The package URI picks this app's own details page rather than the list of all
                // apps.
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
            default:
                // An unknown kind fails only when the page is requested, not when the action is
                // made.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public Object invoke(Object arg) {
        Intent intent = intent();
        // From a context that is not an activity the page must open in a new task, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}
