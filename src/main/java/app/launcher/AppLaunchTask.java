package app.launcher;

/**
 * A dialog the home screen is asked to show, by kind; kind 4 asks whether to keep the launcher as
 * the default home app once its trial has run, answered with a ParticipationChoice.
 */
public final class AppLaunchTask {
    public final int kind;

    public AppLaunchTask(int kind) {
        this.kind = kind;
    }
}
