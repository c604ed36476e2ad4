package app.launcher;

/** Where playback is when a period is asked to load more. */
public final class LoadingInfo {
}
