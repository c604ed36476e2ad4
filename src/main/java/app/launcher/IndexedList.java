/*
 * Random-access list that can return a slice starting at an index.
 */
package app.launcher;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {

    IndexedList getSlice(int startIndex);

}
