package app.launcher;

/** How a cache chooses what to drop when full. */
public enum CachePolicy {
    /** The entry used longest ago goes first. */
    DEFAULT
}
