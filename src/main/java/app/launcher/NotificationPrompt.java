package app.launcher;

/** A dialog that asks for notifications to be turned on; titleRes heads its message (0: none). */
public abstract class NotificationPrompt {
    /**
     * 0 until set, which means the message has no title.
     */
    public int titleRes;
}
