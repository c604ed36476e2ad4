package app.launcher;

import android.graphics.Typeface;

/** The launcher's look settings as the notification tiles read them: the font family its texts use. */
public final class AppDataStore implements DataStore {
    public final TypefaceFactory typefaceFactory;

    public AppDataStore(Typeface family) {
        this.typefaceFactory = new TypefaceFactory(family);
    }

    /** Makes the family's faces by weight and slant. */
    public static final class TypefaceFactory {
        public final Typeface family;

        public TypefaceFactory(Typeface family) {
            this.family = family;
        }

        public Face create(boolean bold, boolean italic) {
            int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
            return new Face(Typeface.create(family, style));
        }
    }

    /** One face of the family. */
    public static final class Face {
        public final Typeface typeface;

        public Face(Typeface typeface) {
            this.typeface = typeface;
        }
    }
}
