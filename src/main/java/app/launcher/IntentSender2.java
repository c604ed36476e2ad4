package app.launcher;

import android.app.ActivityThread;
import android.os.PowerManager;

/** Calls of the platform on the launcher's own behalf. */
public final class IntentSender2 {
    private IntentSender2() {
    }

    /** Whether the launcher's own package is exempt from battery optimisation. */
    public static boolean isIgnoringBatteryOptimizations(PowerManager powerManager) {
        // Asks about the package of the running process, not one passed in.
        return powerManager.isIgnoringBatteryOptimizations(ActivityThread.currentPackageName());
    }

    public static android.app.ActivityOptions createActivityOptions() {
        return android.app.ActivityOptions.makeBasic();
    }

    /** Sends the intent with the start options; the context and the fill-in intent go with it. */
    public static void send(android.app.PendingIntent intent, android.content.Context context, android.content.Intent fillIn,
            android.os.Bundle options) throws android.app.PendingIntent.CanceledException {
        // Request code 0, with no finish callback, handler or required permission.
        intent.send(context, 0, fillIn, null, null, null, options);
    }

    public static android.graphics.drawable.Icon getActionIcon(android.app.Notification.Action action) {
        return action.getIcon();
    }

    public static String[] getParticipants(android.app.Notification.CarExtender.UnreadConversation conversation) {
        return conversation.getParticipants();
    }

    public static String[] getMessages(android.app.Notification.CarExtender.UnreadConversation conversation) {
        return conversation.getMessages();
    }

    public static boolean isIcon(android.os.Parcelable parcelable) {
        // False for null too.
        return parcelable instanceof android.graphics.drawable.Icon;
    }

    /** Plain start options, as a session's activity is started with. */
    public static android.app.ActivityOptions getInstance() {
        // A new options object on each call.
        return createActivityOptions();
    }

    public static void startIntentSender(android.app.PendingIntent intent, android.content.Context context,
            android.content.Intent fillIn, android.os.Bundle options) throws android.app.PendingIntent.CanceledException {
        // Same as send, under a second name.
        send(intent, context, fillIn, options);
    }
}
