/*
 * Wraps one compiled Pattern in a final field set once by the constructor.
 */
package app.launcher;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
