package app.launcher;

import android.content.Context;

/** A part of the purchase screen (PurchaseFragmentFactory index 10); holds the screen's context. */
public final class EleventhPurchaseDependency {
    public final Context context;

    /**
     * Stores the context as given; null is not checked.
     */
    public EleventhPurchaseDependency(Context context) {
        this.context = context;
    }
}
