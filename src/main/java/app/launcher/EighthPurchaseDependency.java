package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 7); holds the screen's context. */
public final class EighthPurchaseDependency {
    public final Context context;

    /**
     * Stores the context as given; null is not checked.
     */
    public EighthPurchaseDependency(Context context) {
        this.context = context;
    }
}
