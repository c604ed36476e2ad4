package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 13); holds the screen's context. */
public final class FourteenthPurchaseDependency {
    /**
     * The screen's context, kept as given.
     */
    public final Context context;

    public FourteenthPurchaseDependency(Context context) {
        this.context = context;
    }
}
