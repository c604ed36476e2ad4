package app.launcher;

import android.util.Patterns;

/** Queries that are an address rather than words: a web address or an e-mail address. */
public final class QueryPatterns {
    private QueryPatterns() {
    }

    public static boolean matches(String query) {
        String text = query.trim();
        // A web address must also contain a dot, so a single word is not taken for one.
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
                || (text.contains(".") && Patterns.WEB_URL.matcher(text).matches());
    }
}
