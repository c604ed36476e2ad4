package app.launcher;

/** Controls a screen's status bar; the wallpaper screen keeps a slot for one. */
public final class StatusController {
}
