package app.launcher;

import android.graphics.Typeface;

/** The launcher's look settings as the notification tiles read them: the font family its texts use. */
public final class AppDataStore implements DataStore {
    public final TypefaceFactory typefaceFactory;

    /**
     * One factory per store, made from the family given here.
     */
    public AppDataStore(Typeface family) {
        this.typefaceFactory = new TypefaceFactory(family);
    }

    /** Makes the family's faces by weight and slant. */
    public static final class TypefaceFactory {
        public final FontFamily family;

        /**
         * The Typeface is wrapped once; every variant comes from this one FontFamily.
         */
        public TypefaceFactory(Typeface family) {
            this.family = new FontFamily(family);
        }

        public FontFamily create(boolean bold, boolean italic) {
            return family.getVariant(italic, bold);
        }
    }
}
