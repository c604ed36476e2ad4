package app.launcher;

/** Collects a details screen's events: the source they come from, the request they answer and the screen's environment. */
public final class DetailsEventCollector {
    public final DataSource source;
    public final DetailsHolder request;
    public final DetailsEnvironment environment;

    /**
     * Stores all three as given; none of them is checked for null here.
     */
    public DetailsEventCollector(DataSource source, DetailsHolder request, DetailsEnvironment environment) {
        this.source = source;
        this.request = request;
        this.environment = environment;
    }
}
