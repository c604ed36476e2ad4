/*
 * Computes a value from a notification's extras when invoked: for kind 14, the conversation's user
 * parsed from its Person, else a person built from the self display name alone, else null; any
 * other kind throws.
 */
package app.launcher;

import android.app.Person;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/** A value a notification's text needs, computed once, by kind: 14 is the user in a conversation (android.messagingUser). */
public final class TextLazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object source;

    public TextLazyInitializer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14: {
                Bundle extras = (Bundle) source;
                // A stored Person wins; the self display name is read only when no Person is
                // present.
                Person user = extras.getParcelable("android.messagingUser", Person.class);
                if (user != null) {
                    return MessageParser.of(user);
                }
                CharSequence name = extras.getCharSequence("android.selfDisplayName");
                return name != null ? new PersonInfo(name, null, null, null) : null;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
