package app.launcher;

import android.view.ViewGroup;

/**
 * The view group a window's content sits in.
 */
public final class ContentWrapper {
    public final ViewGroup contentView;

    public ContentWrapper(ViewGroup contentView) {
        // Only holds the group; it adds and removes no views.
        this.contentView = contentView;
    }
}
