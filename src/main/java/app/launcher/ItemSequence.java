package app.launcher;

import java.util.Iterator;

/** Items produced on demand, one pass per iterator; nothing is held until asked for. */
public interface ItemSequence {
    /**
     * Each call should start a new pass over the items.
     */
    Iterator iterator();
}
