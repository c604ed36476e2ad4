package app.launcher;

import java.util.Comparator;

/**
 * An ordering picked by kind. Kind 25 orders ranked entries by rank, lowest first.
 */
public final class FileOrderComparator implements Comparator<Object> {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 25:
                return Integer.compare(((RankedEntry) a).rank, ((RankedEntry) b).rank);
            default:
                // The other kinds come with the lists that sort by them.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
