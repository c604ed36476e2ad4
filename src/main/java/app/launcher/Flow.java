package app.launcher;

/** A stream of the items its source (the launcher's model) shows. */
public final class Flow {
    public final Object source;

    public Flow(Object source) {
        this.source = source;
    }
}
