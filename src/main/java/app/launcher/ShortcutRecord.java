package app.launcher;

/** A shortcut's row as it is saved; value is the data the row stores. */
public final class ShortcutRecord {
    /**
     * Untyped and null until set; it holds whatever the row stores.
     */
    public Object value;
}
