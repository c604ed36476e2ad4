package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/** A person in a conversation: name, display name, key (the avatar's unique id) and icon. */
public final class PersonInfo extends AvatarSource {
    public final CharSequence displayName;
    public final IconCompat iconCompat;

    /**
     * name and key go to AvatarSource; displayName and iconCompat are kept as given, null
     * included.
     */
    public PersonInfo(CharSequence name, CharSequence displayName, CharSequence key, IconCompat iconCompat) {
        super(name, key);
        this.displayName = displayName;
        this.iconCompat = iconCompat;
    }
}
