package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 8); holds the screen's context. */
public final class NinthPurchaseDependency {
    public final Context context;

    /**
     * Holds the screen's context, so this should not outlive the screen.
     */
    public NinthPurchaseDependency(Context context) {
        this.context = context;
    }
}
