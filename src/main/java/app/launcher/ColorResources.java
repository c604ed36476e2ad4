package app.launcher;

import android.content.Context;

/** Reads a colour resource in the context's theme. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        // Throws Resources.NotFoundException when id names no colour.
        return context.getColor(id);
    }
}
