package dralalio.launcher.notification;

import java.util.List;

/** A notification's category, by the string the platform's Notification.category carries; NONE for none. */
public enum NotificationCategory {
    NONE(null),
    ALARM("alarm"),
    CALL("call"),
    EMAIL("email"),
    /**
     * Some strings are short forms (err, msg, sys), as the platform's category constants spell
     * them, not the names here.
     */
    ERROR("err"),
    EVENT("event"),
    LOCATION_SHARING("location_sharing"),
    MESSAGE("msg"),
    MISSED_CALL("missed_call"),
    NAVIGATION("navigation"),
    PROGRESS("progress"),
    PROMO("promo"),
    RECOMMENDATION("recommendation"),
    REMINDER("reminder"),
    SERVICE("service"),
    SOCIAL("social"),
    STATUS("status"),
    STOPWATCH("stopwatch"),
    SYSTEM("sys"),
    TRANSPORT("transport"),
    VOICEMAIL("voicemail"),
    WORKOUT("workout");

    private final String asString;

    NotificationCategory(String asString) {
        this.asString = asString;
    }

    public String getAsString() {
        return asString;
    }

    /** The number the database stores for the category (its position here; NONE is 0). */
    public int getAsInt() {
        // Ordinals are stored, so a new category goes at the end. Inserting one shifts every
        // stored number after it.
        return ordinal();
    }

    public static List<NotificationCategory> getEntries() {
        // A new unmodifiable list on each call, in declaration order.
        return List.of(values());
    }
}
