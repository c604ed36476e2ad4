/*
 * A link with a fixed previous IconLoader and a replaceable next one. After construction, only
 * next can change, through setNext.
 */
package app.launcher;

public final class DoublyLinkedNode implements ItemContext {
    public final IconLoader previous;
    public IconLoader next;

    public DoublyLinkedNode(IconLoader previous, IconLoader next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public final void setNext(IconLoader next) {
        this.next = next;
    }

    @Override
    public final IconLoader getNext() {
        return this.next;
    }
}
