package app.launcher;

/** Makes a component from what a resolver gives it and the arguments it is created with. */
public interface InstanceFactory {
    /**
     * Returns the component made from source and params.
     */
    Object create(Object source, Object params);
}
