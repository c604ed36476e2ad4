package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 12); holds the screen's context. */
public final class ThirteenthPurchaseDependency {
    /**
     * Set once at construction and never replaced.
     */
    public final Context context;

    public ThirteenthPurchaseDependency(Context context) {
        this.context = context;
    }
}
