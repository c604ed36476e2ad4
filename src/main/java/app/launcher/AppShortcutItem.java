package app.launcher;

/** An app shortcut not yet pinned (an app's own, as its long press offers it). */
public interface AppShortcutItem {
}
