package app.launcher;

/** Where a sheet stands: completed once it has shown its outcome; visible while it shows its content. */
public class SheetState {
    public boolean completed;
    /**
     * A new sheet starts visible and not completed.
     */
    public boolean visible = true;
}
