package app.launcher;

/** Whether the icon cache was rebuilt and written; set only when the whole write succeeded. */
public final class ReloadState {
    /**
     * False by default, so a failed or partial write reads as not reloaded.
     */
    public boolean iconsReloaded;
}
