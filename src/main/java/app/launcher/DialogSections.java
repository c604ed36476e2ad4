package app.launcher;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Adds sections to a dialog being built. Bits of defaults mark arguments left at their default. */
public final class DialogSections {
    private DialogSections() {
    }

    /** A video shown at the top, with a picture until it plays. */
    public static void setVideoPreview(DialogBuilder dialog, Uri video, Object preview) {
        // Video and picture are set together; the picture stands in until the video plays.
        dialog.videoUri = video;
        dialog.videoPreview = preview;
    }

    /** An option with a check mark. */
    public static void addCheckOption(DialogBuilder dialog, Object key, CharSequence title, CharSequence description,
                                      Drawable icon, Object action, boolean checked, int defaults) {
        // Appended, so the options list keeps the order of the calls; checked is the mark the
        // option starts with.
        dialog.options.add(new DialogOption(key, title, description, icon, action, checked));
    }
}
