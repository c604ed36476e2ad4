/*
 * Equality and the hash both come from the File, so two keys naming the same path match as map or
 * set keys.
 */
package app.launcher;

import java.io.File;

/** A font choice by its file. */
public final class FileFontKey {
    public final File file;

    public FileFontKey(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileFontKey && ((FileFontKey) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
