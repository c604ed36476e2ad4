package app.launcher;

import java.util.regex.Pattern;

/** Finds web addresses in text with the pattern it was given. */
public final class UrlMatcher {
    public final Pattern pattern;

    public UrlMatcher(Pattern pattern) {
        this.pattern = pattern;
    }
}
