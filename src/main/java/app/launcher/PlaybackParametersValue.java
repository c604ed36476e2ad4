package app.launcher;

/** How fast and at what pitch the player plays. */
public final class PlaybackParametersValue {
    public final float speed;
    public final float pitch;

    public PlaybackParametersValue(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
