package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.UserHandle;

/** An icon as drawn for a user: one bitmap at the icon size, badged for the user if asked. */
public final class IconResult extends BitmapDrawable implements PreparedIconDrawable {
    /**
     * This is null for a notification's picture.
     */
    public final UserHandle user;
    public final boolean badged;

    public IconResult(Resources resources, Bitmap bitmap, UserHandle user, boolean badged) {
        super(resources, bitmap);
        this.user = user;
        this.badged = badged;
    }

    // Kotlin-style companion; touching it makes sure the class is loaded before its filters are.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** A picture a notification carries, shown as it is. */
    public IconResult(Bitmap bitmap) {
        // With no user, a notification picture is never badged.
        this(null, bitmap, null, false);
    }
}
