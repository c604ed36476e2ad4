package app.launcher;

import android.content.Context;

/**
 * A dialog the home screen is asked to show, by kind; kind 4 asks whether to keep the launcher as
 * the default home app once its trial has run, answered with a ParticipationChoice: keeping it
 * INCLUDE, switching back EXCLUDE. MigrationTask of the same kind builds the dialog.
 */
public final class AppLaunchTask implements DialogRequest {
    public final int kind;

    public AppLaunchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public DialogHost toDialog(Context context) {
        DialogHost host = new DialogHost(context);
        // The dialog is built first; the answers and cancelable set after it win over any
        // MigrationTask set.
        new MigrationTask(kind).invoke(host);
        host.positiveAction = ParticipationChoice.INCLUDE;
        host.negativeAction = ParticipationChoice.EXCLUDE;
        // Cancelable, so the dialog can be left without an answer.
        host.cancelable = true;
        return host;
    }
}
