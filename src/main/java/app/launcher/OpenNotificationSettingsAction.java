/*
 * When invoked with the dialog's builder, opens the system's notification settings page for this
 * app's package, starting it from the builder's context.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's notification settings of this app from the dialog that asked for them. */
public final class OpenNotificationSettingsAction implements ActionFunction {
    public final NotificationPrompt prompt;
    public final NotificationSettingsTarget target;

    public OpenNotificationSettingsAction(NotificationPrompt prompt, NotificationSettingsTarget target, Object continuation) {
        this.prompt = prompt;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be an AlertDialogBuilder, or the cast throws ClassCastException; its
        // context supplies both the package name and the starter.
        Context context = ((AlertDialogBuilder) arg).context;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // A context that is not an Activity has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}
