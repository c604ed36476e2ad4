/*
 * Abstract random-access list base that calls BaseList's constructor with false.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class FixedList extends BaseList implements RandomAccess, ListTag {
    protected FixedList() {
        super(false);
    }
}
