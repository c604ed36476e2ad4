package app.launcher;

/** A clock a renderer can drive playback by, such as an audio renderer's output position. */
public interface PlaybackClock {
}
