package app.launcher;

/** Looks up the text kept for a key; null when there is none. */
public interface StringResolver {
    /**
     * Implementations give null for a missing key rather than throwing.
     */
    String resolve(String key);
}
