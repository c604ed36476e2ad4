package app.launcher;

/** A set of request flags, as bits. */
public final class Flag {
    public final int bits;

    private Flag(int bits) {
        this.bits = bits;
    }

    /**
     * Each call makes a new Flag; none is shared or cached.
     */
    public static Flag of(int bits) {
        return new Flag(bits);
    }

    /**
     * True when any bit of the mask is set: with bits 0b010, has(0b110) is true.
     */
    public boolean has(int bit) {
        return (bits & bit) != 0;
    }
}
