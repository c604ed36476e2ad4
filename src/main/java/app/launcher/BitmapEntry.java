/*
 * Immutable value pairing a Bitmap with a map of extras. Equality compares both fields through
 * Equality.areEqual, and the hash combines them with a factor of 31.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Map extras;
    public final Bitmap bitmap;

    public BitmapEntry(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapEntry) {
            BitmapEntry other = (BitmapEntry) obj;
            Bitmap bitmap = other.bitmap;
            if (Equality.areEqual(this.bitmap, bitmap)
                    && Equality.areEqual(extras, other.extras)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode requires a non-null bitmap and extras map
        // or it throws NullPointerException.
        int hashCode = bitmap.hashCode() * 31;
        // Result is bitmap.hashCode() * 31 + extras.hashCode(), wrapping silently on int overflow.
        return extras.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + bitmap + ", extras=" + extras + ")";
    }
}
