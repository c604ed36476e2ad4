package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 3); holds the screen's context. */
public final class FourthPurchaseDependency {
    /**
     * The screen's context, kept as given.
     */
    public final Context context;

    public FourthPurchaseDependency(Context context) {
        this.context = context;
    }
}
