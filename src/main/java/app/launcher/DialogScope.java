package app.launcher;

/** Where the launcher's dialogs about a system permission are asked from. */
public interface DialogScope {
}
