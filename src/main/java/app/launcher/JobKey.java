package app.launcher;

/** The key a context element is found by. */
public final class JobKey {
    public final String name;

    public JobKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Equality is not overridden, so keys match by identity and must share one instance.
        return name;
    }
}
