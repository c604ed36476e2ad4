package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/** Sends intents from an activity that waits for their result. */
public final class IntentDispatcher {
    private final Activity activity;

    public IntentDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** True when an activity took the intent; false when none on the device handles it. */
    public Object handle(Intent intent, int requestCode, Bundle options) {
        try {
            // The result comes back to the activity's onActivityResult with requestCode.
            activity.startActivityForResult(intent, requestCode, options);
            return Boolean.TRUE;
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; other exceptions, such as a security refusal,
            // still propagate.
            return Boolean.FALSE;
        }
    }
}
