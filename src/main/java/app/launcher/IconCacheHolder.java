package app.launcher;

/** Holds the icons drawn for the current screen density; the icon tasks draw through it. */
public interface IconCacheHolder {
}
