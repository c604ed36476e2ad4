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
    // For an HTTP/2 connection made for this request (Http2Connection reads them): who hears the
    // streams the peer opens, the connection's name, the runner of its queues, and its socket
    // with the socket's output (sink) and input (source).
    public Object listener;
    /**
     * These start null and are set after construction.
     */
    public Object connectionName;
    public Object taskRunner;
    public Object socket;
    public Object sink;
    public Object source;

    public HttpRequest(String method, String url, Map<String, String> headers, String body) {
        this.method = method;
        this.url = url;
        // Headers are copied into a map ordered without case, so get("cache-control") finds
        // "Cache-Control"; names differing only in case keep one value. A null map throws here.
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = body;
    }

    public CacheControl cacheControl() {
        // An absent header passes null to parse.
        return CacheControl.parse(headers.get("Cache-Control"));
    }
}
