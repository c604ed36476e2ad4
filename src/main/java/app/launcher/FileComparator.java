/*
 * Sorts Files by name regardless of case, so "b.txt" and "B.txt" compare equal; an argument that
 * is not a File fails its cast.
 */
package app.launcher;

import java.io.File;
import java.util.Comparator;

/** Orders files by name, ignoring case. */
public final class FileComparator implements Comparator<Object> {
    public FileComparator(int defaults) {
    }

    @Override
    public int compare(Object a, Object b) {
        return ((File) a).getName().compareToIgnoreCase(((File) b).getName());
    }
}
