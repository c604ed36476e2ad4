package app.launcher;

import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A message parser; the kind says how it makes the message it reads into. Its static side reads a
 * MessagingStyle notification's message bundles.
 */
public class MessageParser implements LiteParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parseFrom(LiteMessageBase defaultInstance, byte[] data) throws IOException {
        // Only kind 24 is handled; any other kind throws on every parse.
        switch (kind) {
            case 24: {
                // A fresh instance of the default's type, filled by its schema.
                LiteMessageBase message = (LiteMessageBase) defaultInstance.dynamicMethod(LiteMessageBase.NEW_MUTABLE_INSTANCE);
                message.messageInfo().mergeFrom(message, new ProtoReader(data));
                return message;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /**
     * A null bundles array throws; the messages keep the bundles' order.
     */
    public static List<MessageItem> parseMessages(Parcelable[] bundles) {
        // Sized for every bundle, though skipped entries make the list shorter.
        List<MessageItem> messages = new ArrayList<>(bundles.length);
        for (Parcelable parcelable : bundles) {
            // An entry that is not a Bundle is skipped, not failed.
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) parcelable;
            CharSequence text = bundle.getCharSequence("text");
            // A message with no text is dropped, so the result may be empty.
            if (text == null) {
                continue;
            }
            messages.add(new MessageItem(text, senderOf(bundle)));
        }
        return messages;
    }

    /** The sender as a Person when the app gave one, else by name; null when the user sent it. */
    public static PersonInfo senderOf(Bundle bundle) {
        // This typed getParcelable needs API 33 or later.
        Person person = bundle.getParcelable("sender_person", Person.class);
        if (person != null) {
            return of(person);
        }
        CharSequence name = bundle.getCharSequence("sender");
        // A name alone gives a sender with no key or icon.
        return name != null ? new PersonInfo(name, null, null, null) : null;
    }

    public static PersonInfo of(Person person) {
        // The platform Icon is wrapped as IconCompat; a missing icon stays null.
        return new PersonInfo(person.getName(), null, person.getKey(),
                person.getIcon() != null ? new IconCompat(person.getIcon()) : null);
    }
}
