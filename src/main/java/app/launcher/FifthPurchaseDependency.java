package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 4); holds the screen's context. */
public final class FifthPurchaseDependency {
    public final Context context;

    /**
     * Holds the screen's context for as long as this part lives.
     */
    public FifthPurchaseDependency(Context context) {
        this.context = context;
    }
}
