package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * Tints and draws drawables without changing the copies other views share; also a settings
 * screen's highlight extra, a stored width mode and a cast failure, which its callers share.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Asks a system settings screen to scroll to and highlight the entry named key (a flattened
     * component name): the settings app reads it from the fragment arguments.
     */
    public static void putHighlightExtra(android.content.Intent intent, String key) {
        intent.putExtra(":settings:fragment_args_key", key);
        // The key also goes inside the arguments bundle, besides the plain extra above.
        android.os.Bundle args = new android.os.Bundle();
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }

    /** A drawable of its own for the caller to tint: drawables from resources share their state. */
    public static Drawable wrap(Drawable drawable) {
        return drawable.mutate();
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** The drawable laid out in a square of side size at the origin; defaults marks arguments left out. */
    public static Drawable insetDrawable(Drawable drawable, int size, int defaults) {
        Drawable laidOut = drawable.mutate();
        laidOut.setBounds(0, 0, size, size);
        return laidOut;
    }

    /** Tints the drawable itself with color (SRC_IN). */
    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** The drawable drawn into a new size by size bitmap. */
    public static android.graphics.Bitmap toBitmap(Drawable drawable, int size, int defaults) {
        // createBitmap throws on a side of zero or less, so size 0 still yields a 1 by 1 bitmap,
        // drawn with empty bounds.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, size), Math.max(1, size),
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // This changes the drawable's own bounds; a caller that draws it elsewhere sets them
        // again.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A copy of the drawable's state, so a tint changes this use only. */
    public static Drawable mutate(Drawable drawable) {
        return drawable.mutate();
    }

    /** The width mode stored at index (0-based); a negative index falls back to the first mode. */
    public static int getMode(int index) {
        // Stored modes are 1-based: index 0 gives 1 and index 2 gives 3; -5 gives 1 as well.
        return index < 0 ? 1 : index + 1;
    }

    /** Throws the ClassCastException of casting value to the named type. */
    public static void throwClassCast(String typeName, Object value) {
        // A null value is named "null" in the message, e.g. "null cannot be cast to Foo".
        throw new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + typeName);
    }
}
