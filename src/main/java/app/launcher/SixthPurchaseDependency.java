package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 5); holds the screen's context. */
public final class SixthPurchaseDependency {
    public final Context context;

    public SixthPurchaseDependency(Context context) {
        this.context = context;
    }
}
