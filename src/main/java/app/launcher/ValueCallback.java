package app.launcher;

/** Takes a value handed back later, such as the image an activity result picked. */
public interface ValueCallback {
    /**
     * Untyped, so each receiver casts to the type its request hands back.
     */
    void onReceiveValue(Object value);
}
