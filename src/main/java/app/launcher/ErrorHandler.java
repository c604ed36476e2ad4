package app.launcher;

import android.content.Context;
import android.util.Log;

/**
 * Takes the errors the launcher shows the user: each is logged and kept as the last one, with the
 * message it is shown with and what retries it; the crash settings say whether reports go out on
 * their own.
 */
public final class ErrorHandler implements ErrorSnackbar {
    private static final String TAG = "ErrorHandler";

    public final Context context;
    public final CrashSettings crashSettings;
    public Throwable lastError;
    public String lastMessage;
    public Runnable lastRetry;

    public ErrorHandler(Context context, CrashSettings crashSettings) {
        this.context = context;
        this.crashSettings = crashSettings;
    }

    @Override
    public void handle(Throwable error, Runnable retry) {
        report(error, null, retry);
    }

    public void onError(Exception error) {
        report(error, null, null);
    }

    /** message may be null, for the error's own text. */
    public void handle(Throwable error, String message) {
        report(error, message, null);
    }

    private void report(Throwable error, String message, Runnable retry) {
        Log.w(TAG, message != null ? message : String.valueOf(error.getMessage()), error);
        lastError = error;
        lastMessage = message;
        lastRetry = retry;
    }
}
