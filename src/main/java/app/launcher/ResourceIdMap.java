/*
 * Static lookup table from one set of small integer ids to another, built once when the class
 * loads.
 */
package app.launcher;

public abstract class ResourceIdMap {
  public static final android.util.SparseIntArray idMap;

    static {
        android.util.SparseIntArray tempArray = new android.util.SparseIntArray();
        // When a key is not larger than the last one stored, append falls back to an ordinary put,
        // so these unsorted keys still produce a correctly sorted, searchable table.
        tempArray.append(4, 1);
        tempArray.append(2, 2);
        tempArray.append(11, 3);
        tempArray.append(0, 4);
        tempArray.append(1, 5);
        tempArray.append(8, 6);
        tempArray.append(9, 7);
        tempArray.append(3, 9);
        tempArray.append(10, 8);
        tempArray.append(7, 11);
        tempArray.append(6, 12);
        tempArray.append(5, 10);
        idMap = tempArray;
    }
}
