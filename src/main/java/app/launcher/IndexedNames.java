package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Element names with their descriptors, by the same index. */
public final class IndexedNames {
    public final String[] names;
    public final SerialDescriptor[] items;

    /**
     * Both arrays are kept as given, not copied; names[i] goes with items[i].
     */
    public IndexedNames(String[] names, SerialDescriptor[] items) {
        this.names = names;
        this.items = items;
    }
}
