package app.launcher;

/** Controls a background service of the launcher. */
public interface ServiceController {
    void restartService();
}
