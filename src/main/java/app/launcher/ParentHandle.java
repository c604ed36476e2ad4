package app.launcher;

/** The link from a child job to its parent. */
public final class ParentHandle {
    public final JobNode parent;

    public ParentHandle(JobNode parent) {
        this.parent = parent;
    }

    public JobNode getParent() {
        return parent;
    }
}
