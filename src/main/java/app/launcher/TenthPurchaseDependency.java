package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 9); holds the screen's context. */
public final class TenthPurchaseDependency {
    /**
     * Stored as passed; this class makes no checks on it.
     */
    public final Context context;

    public TenthPurchaseDependency(Context context) {
        this.context = context;
    }
}
