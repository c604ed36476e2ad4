package app.launcher;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Builds a URL relative to the backend's base from path segments, each escaped. */
public final class UrlBuilder {
    private final List<String> segments = new ArrayList<>();

    public UrlBuilder addSegment(String segment) {
        segments.add(segment);
        return this;
    }

    public String build() {
        StringBuilder url = new StringBuilder();
        for (String segment : segments) {
            // A slash goes only between segments, so there is none leading or trailing. No
            // segments give "".
            if (url.length() > 0) {
                url.append('/');
            }
            // Each segment is escaped whole, so "a/b" becomes "a%2Fb".
            url.append(Uri.encode(segment));
        }
        return url.toString();
    }
}
