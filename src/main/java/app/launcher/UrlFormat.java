package app.launcher;

/** A web address pattern with one %s where an encoded name goes. */
public final class UrlFormat {
    public final String pattern;

    public UrlFormat(String pattern) {
        this.pattern = pattern;
    }
}
