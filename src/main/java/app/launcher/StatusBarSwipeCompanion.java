package app.launcher;

/** StatusBarSwipeListener's companion; it holds nothing yet. */
public final class StatusBarSwipeCompanion {
}
