package app.launcher;

/** Maps a key to its text; null when the key has none. */
public interface StringMapper {
    /**
     * A key with no text gives null, so callers check before using the result.
     */
    String map(String key);
}
