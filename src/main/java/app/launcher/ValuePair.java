/*
 * Holds two values compared by content: equals and hashCode both go through Objects on each field,
 * so null fields are allowed and equal pairs hash alike.
 */
package app.launcher;

/** Two values, as a search returns its position and what it found. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValuePair)) return false;
        ValuePair pair = (ValuePair) other;
        // Order counts: (a, b) equals (b, a) only when a equals b.
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
