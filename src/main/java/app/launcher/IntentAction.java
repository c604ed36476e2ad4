package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Opens what an intent names: an app, a contact, a store page. */
public final class IntentAction implements ActionFunction {
    public final Context context;
    public final Intent intent;

    public IntentAction(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object row) {
        // A context that is no activity starts the intent in a task of its own.
        Intent started = new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Started from a copy, so the stored intent never gains the flag; a missing handler is
            // only logged, and null is returned either way.
            context.startActivity(started);
        } catch (ActivityNotFoundException e) {
            Log.w("IntentAction", "no activity for " + intent, e);
        }
        return null;
    }
}
