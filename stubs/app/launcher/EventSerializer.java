package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): writes an
 * event as one JSON object, the form the event files hold.
 */
public final class EventSerializer {
    public static final EventSerializer encoder = new EventSerializer();

    public String encode(Event event) {
        try {
            return new JSONObject()
                    .put("type", event.type)
                    .put("timestamp", event.timestamp)
                    .put("content", event.content)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
