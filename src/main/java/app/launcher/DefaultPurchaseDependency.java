package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index any other); holds the screen's context. */
public final class DefaultPurchaseDependency {
    public final Context context;

    /**
     * Stores the screen's context as given, for the screen's other parts.
     */
    public DefaultPurchaseDependency(Context context) {
        this.context = context;
    }
}
