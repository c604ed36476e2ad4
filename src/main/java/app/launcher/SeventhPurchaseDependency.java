package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 6); holds the screen's context. */
public final class SeventhPurchaseDependency {
    /**
     * The context the screen passed; held for as long as this part lives.
     */
    public final Context context;

    public SeventhPurchaseDependency(Context context) {
        this.context = context;
    }
}
