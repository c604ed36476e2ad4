package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** The headers of a signed-in request: the bearer token (none when signed out) and language. */
public final class RequestHeaders {
    public final String token;
    public final String languageCode;

    public RequestHeaders(String token, String languageCode) {
        this.token = token;
        this.languageCode = languageCode;
    }

    public Map<String, String> toMap() {
        Map<String, String> headers = new HashMap<>();
        // Signed out: no Authorization header at all, not an empty one.
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        // Always sent, even when signed out.
        headers.put("Accept-Language", languageCode);
        return headers;
    }
}
