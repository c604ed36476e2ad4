package app.launcher;

/** One message of a conversation a notification shows: its text. */
public final class MessageItem {
    public final CharSequence text;

    public MessageItem(CharSequence text) {
        this.text = text;
    }
}
