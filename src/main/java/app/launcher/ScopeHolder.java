package app.launcher;

/** A page that launches its image work in its own scope. */
public class ScopeHolder {
    /**
     * Set once at construction; every image job of the page shares this scope.
     */
    public final ImageAnalyzer scope;

    public ScopeHolder(ImageAnalyzer scope) {
        this.scope = scope;
    }
}
