package app.launcher;

import java.io.File;
import java.io.FileFilter;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): picks files
 * from a folder listing; the kind says which. 3: a session's event files. 2: a session's id markers
 * ("aqs." files).
 */
public final class FileSelector implements FileFilter {
    public final int kind;

    public FileSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        switch (kind) {
            case 2:
                return file.getName().startsWith("aqs.");
            case 3:
                return file.getName().startsWith("event");
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
