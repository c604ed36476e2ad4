package app.launcher;

/** A web address with the name it was made from. */
public final class NamedUrl {
    public final String name;
    public final String url;

    /**
     * url is kept apart from name; neither is checked or encoded here.
     */
    public NamedUrl(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
