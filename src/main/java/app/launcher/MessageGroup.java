package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Messages in a row from one sender, starting with the first. */
public final class MessageGroup {
    public final PersonInfo sender;
    public final List<MessageItem> messages = new ArrayList<>();

    /**
     * The sender is fixed by first; later messages are not checked against it.
     */
    public MessageGroup(MessageItem first) {
        this.sender = first.sender;
        messages.add(first);
    }
}
