package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 2); holds the screen's context. */
public final class ThirdPurchaseDependency {
    /**
     * Set once at construction and never replaced.
     */
    public final Context context;

    public ThirdPurchaseDependency(Context context) {
        this.context = context;
    }
}
