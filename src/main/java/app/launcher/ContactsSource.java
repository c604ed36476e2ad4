package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** Reads contacts from the device's contacts provider. */
public final class ContactsSource {
    private static final String[] COLUMNS = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
    };

    public final Context context;

    public ContactsSource(Context context) {
        this.context = context;
    }

    /**
     * The contacts whose name holds the text, in the provider's name order. Needs the contacts
     * permission; the provider throws SecurityException without it.
     */
    public List<ContactEntry> search(String text) {
        // LIKE's wildcards in the text are taken as themselves.
        String escaped = text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        ArrayList<ContactEntry> found = new ArrayList<>();
        // The provider sorts by display name. ESCAPE makes the backslashes added above mark
        // literal characters, so "a_b" matches only names holding "a_b".
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                COLUMNS, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " LIKE ? ESCAPE '\\'",
                new String[] {"%" + escaped + "%"}, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)) {
            // query may return null, which gives an empty list rather than an error.
            if (cursor == null) return found;
            while (cursor.moveToNext()) {
                // The indexes follow COLUMNS: id, lookup key, display name.
                found.add(new ContactEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return found;
    }
}
