package app.launcher;

/** Reads a row's flag bits. */
public final class ItemFlags {
    private ItemFlags() {
    }

    /** Whether every bit of mask is set in flags. */
    public static boolean hasFlag(int flags, int mask) {
        // All bits of mask must be set: mask 0b110 with flags 0b100 is false, and mask 0 is always
        // true.
        return (flags & mask) == mask;
    }

    /** The same test, as selection lists name it. */
    public static boolean has(int flags, int mask) {
        return hasFlag(flags, mask);
    }
}
