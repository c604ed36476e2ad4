package app.launcher;

/** What the player hands a renderer besides samples: messages by type with their payload. */
public interface MediaRenderer {
    /**
     * What message holds is fixed by messageType.
     */
    void handleMessage(int messageType, Object message);
}
