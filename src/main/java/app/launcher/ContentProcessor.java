package app.launcher;

import java.io.File;

/** Brings a backup file's content into the launcher. */
public interface ContentProcessor {
    /**
     * Receives the backup as a file; reading it is left to the implementer.
     */
    void restore(File backup);
}
