/*
 * Version-like key made of three ints and ordered lexicographically: major first, then minor, then
 * patch. Comparing it with any other OrderedKey, or with null, throws IllegalArgumentException.
 */
package app.launcher;

public final class VersionKey implements OrderedKey {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionKey(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    // Bit 2 of the mask defaults minor to -1; patch is always -1 here.
    public VersionKey(int major, int minor, int mask, int marker) {
        // For example, (3, 5, 2, x) gives 3, -1, -1, while (3, 5, 1, x) gives 3, 5, -1.
        this(major, (mask & 2) != 0 ? -1 : minor, -1);
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedKey other = (OrderedKey) obj;
        if (other instanceof VersionKey) {
            // Both majors go through the same transform before comparing. A nonzero result decides
            // the order without looking at minor or patch.
            int compared = KeyComparator.compareInts(FileNames.decrementChecked(this.major), FileNames.decrementChecked(((VersionKey) other).major));
            if (compared != 0) {
                return compared;
            }
            int compared2 = KeyComparator.compareInts(this.minor, ((VersionKey) other).minor);
            return compared2 != 0 ? compared2 : KeyComparator.compareInts(this.patch, ((VersionKey) other).patch);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
