package app.launcher;

/** Holds one object for whoever is handed it. */
public final class Holder2 {
    /**
     * Set once on construction and never replaced afterwards.
     */
    public final Object target;

    public Holder2(Object target) {
        this.target = target;
    }
}
