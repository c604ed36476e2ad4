package app.launcher;

/** A weather dialog's action of the given kind, answering into the prompt state. */
public final class WeatherAction {
    public final LauncherPromptState state;
    public final int kind;
    public final WeatherController controller;

    public WeatherAction(LauncherPromptState state, int kind, WeatherController controller) {
        this.state = state;
        this.kind = kind;
        this.controller = controller;
    }
}
