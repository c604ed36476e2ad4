package app.launcher;

import android.util.SparseArray;

/**
 * Views kept for reuse, one stack per layout resource id, so a view taken off screen can be shown
 * again without inflating its layout anew.
 */
public final class ViewPool {
    /** The most views a stack keeps; a view released beyond it is dropped. */
    public final int maxViews;
    /** Stacks by layout resource id. */
    public final SparseArray<ViewStack> pools = new SparseArray<>();

    public ViewPool(int maxViews) {
        // The pool starts with no stacks; maxViews is the same for every stack.
        this.maxViews = maxViews;
    }
}
