package app.launcher;

import java.util.Map;
import java.util.TreeMap;

/**
 * A request to the launcher's backend. url is absolute or relative to the client's base URL;
 * body is the JSON to send, or null for none. Header names are matched without case, as HTTP
 * does.
 */
public final class HttpRequest {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final String body;

    public HttpRequest(String method, String url, Map<String, String> headers, String body) {
        this.method = method;
        this.url = url;
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = body;
    }

    public CacheControl cacheControl() {
        return CacheControl.parse(headers.get("Cache-Control"));
    }
}
