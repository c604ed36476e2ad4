package app.launcher;

/** The resources a sheet's items are built against. */
public interface EditorScope {
}
