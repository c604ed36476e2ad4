package app.launcher;

/** Who a letter avatar stands for: the shown name and, when known, an id that tells namesakes apart. */
public class AvatarSource {
    public final CharSequence name;
    /**
     * May be null; then only the name tells avatars apart.
     */
    public final CharSequence uniqueId;

    public AvatarSource(CharSequence name, CharSequence uniqueId) {
        this.name = name;
        this.uniqueId = uniqueId;
    }
}
