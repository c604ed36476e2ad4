package app.launcher;

/** A place in a chain of items whose next item can be read and replaced. */
public interface ItemContext {
    /**
     * Replaces what getNext answers for this place in the chain.
     */
    void setNext(IconLoader next);

    IconLoader getNext();
}
