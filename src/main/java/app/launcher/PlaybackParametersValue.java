package app.launcher;

/** How fast and at what pitch the player plays. */
public final class PlaybackParametersValue {
}
