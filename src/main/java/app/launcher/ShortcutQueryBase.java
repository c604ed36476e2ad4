package app.launcher;

/** A source of the shortcuts apps publish. */
public abstract class ShortcutQueryBase {
}
