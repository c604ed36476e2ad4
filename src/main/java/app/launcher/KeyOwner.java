package app.launcher;

/** What a CacheKey's entry belongs to. */
public interface KeyOwner {
}
