package app.launcher;

/**
 * A named feature of a service API at a version.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    /**
     * Keeps the name and version as given, with no check on either.
     */
    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
