package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A badge: its side in pixels, the pattern scattered behind its icon, and the context its icon
 * resource loads from. The mask its placeholder is drawn through is kept for the last size drawn.
 */
public final class BadgeSpec extends ViewActivityItem {
    public final int size;
    public final Context icon;
    /**
     * -1 until a mask is made; cachedMask belongs to this size.
     */
    public int cachedSize = -1;
    public BadgeMask cachedMask;

    public BadgeSpec(int size, Context icon, List<Drawable> pattern) {
        super(pattern);
        this.size = size;
        this.icon = icon;
    }
}
