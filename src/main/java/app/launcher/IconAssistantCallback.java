package app.launcher;

/** Told when the icon assistant sheet is confirmed, with whether suggestions are on. */
public interface IconAssistantCallback {
    /**
     * The value is the session switch's setting at the moment of confirming.
     */
    void onConfirmed(boolean suggestionsEnabled);
}
