package app.launcher;

/** Holds the connection the corruption handler last wrapped, so it can reuse the wrapper. */
public final class RingBuffer {
    public Object cachedDatabase;
}
