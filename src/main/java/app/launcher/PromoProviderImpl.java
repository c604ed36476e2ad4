package app.launcher;

import android.content.Context;

/** The promotion texts, read from the app's resources. */
public final class PromoProviderImpl implements PromoProvider {
    /**
     * The context the promotion texts are read from in the app's resources.
     */
    public final Context appContext;

    public PromoProviderImpl(Context appContext) {
        this.appContext = appContext;
    }
}
