package app.launcher;

import java.util.Locale;

/**
 * The Cache-Control directives that decide whether a response may be stored: no-store, max-age,
 * public and private. maxAgeSeconds is -1 when the header gives none.
 */
public final class CacheControl {
    public final boolean noStore;
    public final int maxAgeSeconds;
    public final boolean isPublic;
    public final boolean isPrivate;

    public CacheControl(boolean noStore, int maxAgeSeconds, boolean isPublic, boolean isPrivate) {
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.isPublic = isPublic;
        this.isPrivate = isPrivate;
    }

    /** Reads a Cache-Control header value; a missing header or unknown directives set nothing. */
    public static CacheControl parse(String header) {
        boolean noStore = false;
        int maxAge = -1;
        boolean isPublic = false;
        boolean isPrivate = false;
        if (header != null) {
            // Directives are split on commas; an empty piece trims to "" and matches no case.
            for (String part : header.split(",")) {
                String directive = part.trim();
                String argument = null;
                int equals = directive.indexOf('=');
                if (equals >= 0) {
                    // Quotes are removed anywhere in the argument, so max-age="60" reads as 60.
                    argument = directive.substring(equals + 1).trim().replace("\"", "");
                    directive = directive.substring(0, equals).trim();
                }
                // Locale.US keeps lower-casing the same in every locale; in Turkish, "I" would
                // otherwise lower to a dotless i.
                switch (directive.toLowerCase(Locale.US)) {
                    case "no-store":
                        noStore = true;
                        break;
                    case "public":
                        isPublic = true;
                        break;
                    // private="field" still makes the response private
                    case "private":
                        isPrivate = true;
                        break;
                    case "max-age":
                        try {
                            // A later max-age replaces an earlier one. A bare one, a non-number or
                            // one past int range (max-age=99999999999) resets it to -1.
                            maxAge = Integer.parseInt(argument);
                        } catch (NumberFormatException | NullPointerException e) {
                            maxAge = -1;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return new CacheControl(noStore, maxAge, isPublic, isPrivate);
    }
}
