package app.launcher;

/** A track's protection, as a track format carries it; the first commit reads none of its parts. */
public final class DrmInfo {
}
