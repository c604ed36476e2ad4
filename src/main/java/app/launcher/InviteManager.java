/*
 * Keeps a context and the remote config. shareInvite puts the invite string into a plain-text send
 * intent, wraps it in the system chooser with no title, and starts it from that context.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

/** Invites: the share sheet with the invite text, and the trial length from the remote config. */
public final class InviteManager {
    public final Context context;
    public final RemoteConfig remoteConfig;

    public InviteManager(Context context, RemoteConfig remoteConfig) {
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    public void shareInvite() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(dralalio.launcher.R.string.invite_dialog_share_launcher_description));
        Intent chooser = Intent.createChooser(send, null);
        // A context that is not an Activity has no task to start into, so the platform needs the
        // new-task flag. An Activity starts the chooser in its own task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
