/*
 * A static lookup table from one small integer code to another. It is filled once when the class
 * loads and is shared by all callers.
 */
package app.launcher;

import android.util.SparseIntArray;

public abstract class ViewIdMap {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Keys are appended out of order. SparseIntArray.append falls back to a sorted insert when
        // a key is below the last one, so lookups still work. Unlisted keys return the default
        // from get, which is 0 unless the caller supplies one.
        idMap.append(0, 1);
        idMap.append(11, 2);
        idMap.append(7, 4);
        idMap.append(8, 5);
        idMap.append(9, 6);
        idMap.append(1, 19);
        idMap.append(2, 20);
        idMap.append(5, 7);
        idMap.append(18, 8);
        idMap.append(17, 9);
        idMap.append(15, 10);
        idMap.append(13, 12);
        idMap.append(12, 13);
        idMap.append(6, 14);
        idMap.append(3, 15);
        idMap.append(4, 16);
        idMap.append(10, 17);
        idMap.append(14, 18);
    }
}
