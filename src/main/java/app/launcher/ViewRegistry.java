package app.launcher;

import java.util.WeakHashMap;

/**
 * Values kept per view without holding the view alive.
 */
public abstract class ViewRegistry {
    /**
     * Weak keys drop an entry once its view is collected; values are held strongly.
     */
    public static final WeakHashMap VIEW_TAGS = new WeakHashMap();
}
