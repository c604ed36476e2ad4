package app.launcher;

/** Where a sheet stands: completed once it has shown its outcome. */
public final class SheetState {
    public boolean completed;
}
