package common;

import dralalio.launcher.R;

/**
 * Attribute sets that views read from their layouts, sorted by id as obtainStyledAttributes needs.
 */
public final class StyleKeys {
    // A rounded background: 0 its elevation, 1 its fill colour.
    public static final int[] styleable = {android.R.attr.elevation, R.attr.backgroundColor};

    /**
     * Holds constants only and is never instantiated.
     */
    private StyleKeys() {
    }
}
