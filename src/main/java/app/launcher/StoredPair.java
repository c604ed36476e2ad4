package app.launcher;

import java.util.regex.Pattern;

/** Two strings kept as one queue entry, written "tag!name". */
public final class StoredPair {
    /** A name may hold any character but the "!" that separates it from the tag. */
    public static final Pattern namePattern = Pattern.compile("[^!]*");

    public final String tag;
    public final String name;
    /** The entry as it is stored, so the pair can be found and removed again. */
    public final String serializedValue;

    public StoredPair(String tag, String name) {
        this.tag = tag;
        this.name = name;
        // Tag "a" and name "b" give "a!b". The same pair always gives the same string, so it can
        // be matched on removal.
        this.serializedValue = tag + "!" + name;
    }
}
