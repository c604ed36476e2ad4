/*
 * Computes one value of a notification item, chosen by the kind fixed at construction: kind 0
 * builds its display texts from the notification extras, kind 1 picks the key it groups under. As
 * a Function0, it is meant to be handed to a lazy holder that calls it once and keeps the result.
 */
package app.launcher;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * A value of a notification item computed once, by kind: 0 its texts, 1 the key it groups under
 * (its conversation's shortcut id, else its group key).
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final MediaConnection item;

    public LazyInitializer(int kind, MediaConnection item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 or 1 throws IllegalStateException.
        switch (kind) {
            case 0: {
                Bundle extras = item.extras;
                CharSequence title = extras.getCharSequence("android.title");
                CharSequence conversation = item.content.conversationTitle;
                // A non-empty conversation title wins over the plain title; a null or empty one
                // falls back to android.title.
                CharSequence primary = conversation != null && conversation.length() != 0 ? conversation : title;
                CharSequence text = extras.getCharSequence("android.text");
                // Missing body text becomes the empty string. The subtext is read only when its
                // lambda is called, and a missing key gives null instead of a lambda.
                return new NotificationTexts(primary, text != null ? text : "",
                        title != null ? title.toString() : null,
                        extras.containsKey("android.subText") ? () -> extras.getCharSequence("android.subText") : null);
            }
            case 1:
                return item.content.shortcut != null ? item.content.shortcut.getId()
                        : item.statusBarNotification.getGroupKey();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
