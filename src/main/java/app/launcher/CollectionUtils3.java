/*
 * Static list helpers: bulk adds from an Iterable or an array, in-place filtering of an ArrayList
 * by a predicate, and removal of the last element.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public abstract class CollectionUtils3 extends CollectionsBase {
    /**
     * A Collection source goes through a single addAll call; any other Iterable is walked one
     * element at a time.
     */
    public static void addAllIterable(Collection collection, Iterable iterable) {
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    /**
     * Keeps an element when the predicate result differs from invert, so invert=true removes the
     * matches and invert=false removes the non-matches. It returns true only if something was
     * removed. The predicate must return a Boolean.
     */
    public static final boolean removeAllMatching(ArrayList arrayList, ActionFunction predicate, boolean invert) {
        if (arrayList instanceof RandomAccess) {
            int lastIndex = ListFactory.lastIndex(arrayList);
            int writeIndex = 0;
            if (lastIndex >= 0) {
                int readIndex = 0;
                while (true) {
                    Object element = arrayList.get(readIndex);
                    boolean matches = ((Boolean) predicate.invoke(element)).booleanValue();
                    // Survivors are compacted toward the front in order. Example: for [a, b, c, d]
                    // with invert=true and b, d matching, a stays at 0 and c moves to 1, leaving
                    // writeIndex 2.
                    if (matches != invert) {
                        if (writeIndex != readIndex) {
                            arrayList.set(writeIndex, element);
                        }
                        writeIndex++;
                    }
                    if (readIndex == lastIndex) {
                        break;
                    }
                    readIndex++;
                }
            }
            // If every element survived, writeIndex equals the size and nothing is removed.
            if (writeIndex >= arrayList.size()) {
                return false;
            }
            int lastIndex2 = ListFactory.lastIndex(arrayList);
            if (writeIndex > lastIndex2) {
                return true;
            }
            // Removes the tail from the end backwards down to writeIndex, so no element shifts. In
            // the example above it removes index 3 and then index 2.
            while (true) {
                arrayList.remove(lastIndex2);
                if (lastIndex2 == writeIndex) {
                    return true;
                }
                lastIndex2--;
            }
        } else {
            if (arrayList instanceof MutableListMarker && !(arrayList instanceof MappedMarker)) {
                DrawableUtils.throwClassCast("kotlin.collections.MutableIterable", arrayList);
                throw null;
            }
            boolean didRemove = false;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Boolean) predicate.invoke(it.next())).booleanValue() == invert) {
                    it.remove();
                    didRemove = true;
                }
            }
            return didRemove;
        }
    }

    public static void addAllArray(List list, Object[] array) {
        List fixedList = Arrays.asList(array);
        list.addAll(fixedList);
    }

    /**
     * Throws NoSuchElementException on an empty list instead of removing at index -1.
     */
    public static Object removeLastElement(ArrayList list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        int lastIndex = ListFactory.lastIndex(list);
        return list.remove(lastIndex);
    }
}
