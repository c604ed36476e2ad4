/*
 * A single shared sequence that yields nothing. Each call to iterator returns the library's empty
 * iterator, whose hasNext is always false.
 */
package app.launcher;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no items. */
public final class EmptyItemSequence implements ItemSequence {
    public static final EmptyItemSequence INSTANCE = new EmptyItemSequence();

    private EmptyItemSequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
