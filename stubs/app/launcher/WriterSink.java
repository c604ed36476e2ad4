package app.launcher;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): collects
 * written fields into a JSON object; a collection is written as an array.
 */
public final class WriterSink {
    public final JSONObject json = new JSONObject();

    public void put(FieldName name, Object value) throws java.io.IOException {
        try {
            json.put(name.name, value instanceof Collection ? new JSONArray((Collection) value) : value);
        } catch (JSONException e) {
            throw new java.io.IOException(e);
        }
    }
}
