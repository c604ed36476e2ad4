package app.launcher;

/** An entry a library puts in the Registry when it loads; kind says which library. */
public final class RegistryEntry {
    /**
     * Which library put the entry here, as a code its readers compare.
     */
    public final int kind;

    public RegistryEntry(int kind) {
        this.kind = kind;
    }
}
