package app.launcher;

import android.content.Context;
import android.util.Log;

/**
 * Takes the errors the launcher shows the user: each is logged, with the message it is shown
 * with; the crash settings say whether reports go out on their own.
 */
public final class ErrorHandler implements ErrorSnackbar {
    private static final String TAG = "ErrorHandler";

    public final Context context;
    public final CrashSettings crashSettings;

    public ErrorHandler(Context context, CrashSettings crashSettings) {
        this.context = context;
        this.crashSettings = crashSettings;
    }

    @Override
    public void handle(Throwable error, Runnable retry) {
        // The retry is not offered here; the error is only logged.
        handle(error, (String) null);
    }

    public void onError(Exception error) {
        handle(error, (String) null);
    }

    /** message may be null, for the error's own text. */
    public void handle(Throwable error, String message) {
        // String.valueOf turns a null message into the text "null", so Log.w always gets a
        // message; the stack trace is logged with it.
        Log.w(TAG, message != null ? message : String.valueOf(error.getMessage()), error);
    }
}
