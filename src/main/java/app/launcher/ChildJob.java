package app.launcher;

/** A job started as the child of another; ChildRegistry links it to its parent. */
public class ChildJob extends JobNode {
    /**
     * The name goes to JobNode; no parent link is recorded here.
     */
    public ChildJob(String name) {
        super(name);
    }
}
