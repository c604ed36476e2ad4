package app.launcher;

/** One message of a conversation a notification shows: its text and its sender (null for the user). */
public final class MessageItem {
    public final CharSequence text;
    public final PersonInfo sender;

    /**
     * A null sender means the user; MessageGroup copies it as the group's sender.
     */
    public MessageItem(CharSequence text, PersonInfo sender) {
        this.text = text;
        this.sender = sender;
    }
}
