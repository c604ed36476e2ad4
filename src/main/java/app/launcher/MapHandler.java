package app.launcher;

import java.util.HashMap;

/** Takes a map of values either to act on it or to keep it. */
public interface MapHandler {
    /**
     * Acts on the values map holds at the time of the call.
     */
    void handleMap(HashMap map);

    void consumeMap(HashMap map);
}
