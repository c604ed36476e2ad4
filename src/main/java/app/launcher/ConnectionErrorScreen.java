package app.launcher;

import android.content.Context;

/** Shown when the server can't be reached: retry, or read why. */
public final class ConnectionErrorScreen extends ScreenBase {
    public ConnectionErrorScreen(Context context, ScreenController controller) {
        // Passes both arguments to ScreenBase and adds no behaviour of its own.
        super(context, controller);
    }
}
