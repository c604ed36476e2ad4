package app.launcher;

/** LauncherModel's companion; it holds nothing of its own yet. */
public final class LauncherModelCompanion {
}
