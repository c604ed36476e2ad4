/*
 * Sort order that gives a direction and a compare step returning another SortOrder; DESCENDING
 * holds -1 and ASCENDING holds 1.
 */
package app.launcher;

public abstract class SortOrder {
    public abstract int direction();

    public static final DefaultSortOrder DEFAULT = new DefaultSortOrder();

    public static final ConstantValue DESCENDING = new ConstantValue(-1);
    public static final ConstantValue ASCENDING = new ConstantValue(1);

    public abstract SortOrder compare(Item itemA, Item itemB);
}
