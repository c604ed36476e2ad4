package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 1); holds the screen's context. */
public final class SecondPurchaseDependency {
    public final Context context;

    public SecondPurchaseDependency(Context context) {
        // Keeps a reference to the screen's context, so this must not outlive the screen.
        this.context = context;
    }
}
