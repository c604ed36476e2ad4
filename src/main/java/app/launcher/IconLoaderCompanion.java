/*
 * Compares two lists of IconLoader pairwise by position, matching componentKey and instanceId.
 */
package app.launcher;

import java.util.List;

public final class IconLoaderCompanion {

    /**
     * Equal size and matching pairs are both required. The same reference, including both null,
     * returns true at once, while a single null list throws at size().
     */
    public static boolean areEqual(List list, List list2) {
        if (list == list2) {
            return true;
        }
        if (list.size() != list2.size()) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (!KeyComparator.areEqual(((IconLoader) list.get(i)).componentKey, ((IconLoader) list2.get(i)).componentKey)) {
                return false;
            }
            if (((IconLoader) list.get(i)).instanceId != ((IconLoader) list2.get(i)).instanceId) {
                return false;
            }
        }
        return true;
    }
}
