package app.launcher;

/** What the player's audio is for: its usage and its content type (android.media.AudioAttributes values). */
public final class AudioAttributesValue {
    public final int usage;
    public final int contentType;

    /**
     * Both values are stored as given, with no range check.
     */
    public AudioAttributesValue(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}
