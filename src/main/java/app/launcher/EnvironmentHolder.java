package app.launcher;

/** What the details screen reads its environment from. */
public final class EnvironmentHolder {
    /**
     * Set once when constructed; the screen reads it from here.
     */
    public final DetailsEnvironment environment;

    public EnvironmentHolder(DetailsEnvironment environment) {
        this.environment = environment;
    }
}
