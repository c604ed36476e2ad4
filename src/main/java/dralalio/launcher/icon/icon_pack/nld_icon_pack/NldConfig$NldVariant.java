package dralalio.launcher.icon.icon_pack.nld_icon_pack;

/**
 * One variant of the built-in icon pack, known by the name it is stored under. Its callers name it
 * by its binary name, so it stands as a class of that name.
 */
public final class NldConfig$NldVariant {
    private final String serialized;

    public NldConfig$NldVariant(String serialized) {
        // The stored name is kept as given; the variant holds nothing else.
        this.serialized = serialized;
    }

    public String getSerialized() {
        return serialized;
    }
}
