package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 11); holds the screen's context. */
public final class TwelfthPurchaseDependency {
    public final Context context;

    public TwelfthPurchaseDependency(Context context) {
        this.context = context;
    }
}
