package app.launcher;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** Tells the user of an error a screen could not recover from, and logs it. */
public final class DefaultErrorHandler {
    private final Context context;

    public DefaultErrorHandler(Context context) {
        this.context = context;
    }

    /** Shows message, or the error's own message when none is given. */
    public void handle(Throwable error, String message) {
        Log.w("ErrorHandler", message, error);
        // Falls back from message, to the error's message, to its toString(), so the toast never
        // gets null text.
        String text = message != null ? message : error.getMessage();
        Toast.makeText(context, text != null ? text : error.toString(), Toast.LENGTH_SHORT).show();
    }
}
