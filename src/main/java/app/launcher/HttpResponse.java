package app.launcher;

import java.util.Map;
import java.util.TreeMap;

/**
 * A response from the backend: its status code, headers (names matched without case) and body
 * text.
 */
public final class HttpResponse {
    public final int code;
    public final Map<String, String> headers;
    public final String body;

    public HttpResponse(int code, Map<String, String> headers, String body) {
        this.code = code;
        // The same case-insensitive copy as a request, so a lookup's spelling does not matter.
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = body;
    }

    public CacheControl cacheControl() {
        return CacheControl.parse(headers.get("Cache-Control"));
    }

    public boolean isSuccessful() {
        // Only 2xx counts: 204 is successful, 304 is not.
        return code >= 200 && code < 300;
    }
}
