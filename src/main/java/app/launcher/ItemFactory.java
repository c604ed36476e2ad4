package app.launcher;

import android.content.Intent;

import java.net.URISyntaxException;

/** Makes the model's shortcut items from what the loader found and from database rows. */
public final class ItemFactory {
    public final UserProfileCache profiles;

    public ItemFactory(UserProfileCache profiles) {
        this.profiles = profiles;
    }

    public Object create(AppModel model) {
        // Loader items keep their own enabled flag and profile handle.
        return new ActionState(model.label, new ItemKey(model.id, ItemKey.TYPE_SHORTCUT),
                new ItemInfo(model.packageName, model.profile.handle), model.intent, model.enabled, UploadConfig.of(profiles.context));
    }

    /**
     * A row whose profile left the device, or whose intent no longer parses, gives a shortcut that
     * is not shown.
     */
    public AppState createFromRecord(ItemRecord record) {
        // Null when the serial's profile has left the device; the row still loads, as a hidden
        // shortcut.
        UserProfile profile = profiles.getBySerial(record.userSerial);
        Intent intent;
        try {
            intent = Intent.parseUri(record.intentUri, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            // An intent that does not parse becomes null rather than throwing.
            intent = null;
        }
        // Enabled only when both the profile and the intent were found.
        return new ActionState(record.label, new ItemKey(record.id, ItemKey.TYPE_SHORTCUT),
                new ItemInfo(record.packageName, profile == null ? null : profile.handle), intent,
                profile != null && intent != null, UploadConfig.of(profiles.context));
    }
}
