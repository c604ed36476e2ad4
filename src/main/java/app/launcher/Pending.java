package app.launcher;

/** Work waiting on a node: argument is the node whose pipeline takes it. */
public final class Pending {
    /**
     * Typed as Object although the constructor only takes a Node.
     */
    public final Object argument;

    public Pending(Node argument) {
        this.argument = argument;
    }
}
