package app.launcher;

/** A shortcut shown by the launcher, with the row it is saved as. */
public interface ShortcutItem {
    ShortcutRecord getRecord();
}
