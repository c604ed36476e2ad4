package app.launcher;

import java.util.regex.Matcher;

/** A match found in input: the matcher holds where it is and its groups. */
public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched text. */
    public String getValue() {
        // The text of the matcher's current match; it throws if the matcher has no current match.
        return matcher.group();
    }
}
