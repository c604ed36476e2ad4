package app.launcher;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a failure's message to the user. Material's snackbar is not part of this build, so the
 * message goes in a toast; a retry cannot be offered there and is left out.
 */
public final class SnackbarErrorHandler implements ErrorSnackbar {
    public final Context context;

    public SnackbarErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(Throwable error, Runnable retry) {
        String message = error.getMessage();
        // A failure without a message shows its class's simple name. retry is not used.
        Toast.makeText(context, message != null ? message : error.getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }
}
