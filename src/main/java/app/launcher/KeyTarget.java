package app.launcher;

/** What a CacheKey's entry is kept for. */
public interface KeyTarget {
}
