package app.launcher;

import android.os.Bundle;

/** Hears each analytics event as it is logged. */
public interface EventListener2 {
    /**
     * Called once for each logged event, with its time, parameters, origin and name.
     */
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
