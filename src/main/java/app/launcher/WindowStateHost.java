package app.launcher;

/** A host whose window state (insets, bars) hosted screens may read. */
public interface WindowStateHost {
}
