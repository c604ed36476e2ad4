package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Draws every app's and shortcut's icon again after an icon pack change, putting back the
 * custom icons picked for the pack when the mode restores them; assignedCount counts those.
 */
public final class IconRepopulator {
    public final IconAssistantMode mode;
    public final Database database;
    public final Progress appProgress = new Progress();
    public final Progress shortcutProgress = new Progress();
    /**
     * Public and mutable, so the work raises it as custom icons are put back.
     */
    public int assignedCount;

    public IconRepopulator(IconAssistantMode mode, Database database) {
        this.mode = mode;
        this.database = database;
    }

    /** A step of the work; started when its rows are read. */
    public static final class Progress {
        /**
         * 0 means not started; start() stamps the current time in milliseconds.
         */
        public long startedAt;

        public void start() {
            startedAt = System.currentTimeMillis();
        }

        public boolean isStarted() {
            return startedAt != 0;
        }
    }
}
