/*
 * History entry for a font file; two entries are equal when KeyComparator.areEqual accepts their
 * files, and the hash is the file's own hash.
 */
package app.launcher;

import java.io.File;

public final class FontHistoryOption extends HistoryOption {
    public final File file;

    public FontHistoryOption(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontHistoryOption)) {
            return false;
        }
        if (!KeyComparator.areEqual(this.file, ((FontHistoryOption) obj).file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // file must be non-null here, or this call throws NullPointerException.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "FontHistoryOption(file=" + this.file + ")";
    }
}
