package app.launcher;

/** A player node: the pipeline it records playback in. */
public final class Node {
    public final Pipeline record;

    /**
     * record is stored as given.
     */
    public Node(Pipeline record) {
        this.record = record;
    }
}
