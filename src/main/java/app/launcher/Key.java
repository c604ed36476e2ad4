package app.launcher;

import java.util.Objects;

/** Names a media period: its uid within the timeline, and whether it is the last one. */
public final class Key {
    public final Object uid;
    public final boolean last;

    public Key(Object uid, boolean last) {
        this.uid = uid;
        this.last = last;
    }

    public boolean isLast() {
        return last;
    }

    @Override
    public boolean equals(Object other) {
        // Both uid and last must match; a null uid equals only another null uid.
        return other instanceof Key && Objects.equals(uid, ((Key) other).uid) && last == ((Key) other).last;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal keys hash alike.
        return Objects.hash(uid, last);
    }
}
