package app.launcher;

import java.util.Map;

/** The query a request is made for: its parameters by name, in the order they were added. */
public final class QueryParams {
    public final Map<String, String> values;

    public QueryParams(Map<String, String> values) {
        this.values = values;
    }
}
