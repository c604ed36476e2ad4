package app.launcher;

import java.util.Comparator;

/**
 * Orders the model's lists; the kind says which list. 18: widgets by their key's id, the order the
 * widget list is kept in. 25: ranked entries by rank, lowest first. 4: report files by name,
 * latest first. 5: a session's event files by name, oldest first (names carry a padded sequence).
 * 19: cache spans by last use, least recent first, then by key and position.
 */
public final class FileOrderComparator implements Comparator<Object> {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 18:
                // Integer.compare rather than subtraction, which could overflow for ids far apart.
                return Integer.compare(((AppItem) a).componentKey.id, ((AppItem) b).componentKey.id);
            case 4:
                // Arguments reversed, so names sort descending: latest first where names sort by
                // time.
                return ((java.io.File) b).getName().compareTo(((java.io.File) a).getName());
            case 5:
                return ((java.io.File) a).getName().compareTo(((java.io.File) b).getName());
            case 25:
                return Integer.compare(((RankedEntry) a).rank, ((RankedEntry) b).rank);
            case 19: {
                CacheSpan x = (CacheSpan) a, y = (CacheSpan) b;
                // Ties on last use fall back to key, then position, so spans differing in either
                // never tie.
                int byTouch = Long.compare(x.lastTouchTimestamp, y.lastTouchTimestamp);
                if (byTouch != 0) {
                    return byTouch;
                }
                int byKey = x.key.compareTo(y.key);
                return byKey != 0 ? byKey : Long.compare(x.position, y.position);
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
