package app.launcher;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

/** Sends the launcher's intents out to other apps. */
public final class LauncherIntentRepository {
    private final Context context;
    /** Where the work of a dialog's button runs, so it outlives the dialog. */
    public final CoroutineScope scope;

    public LauncherIntentRepository(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** The billing backend the offers come from. */
    public Object purchaseService = PurchaseServiceImpl.SHARED;
    /** The offers on show; null while none are. */
    public OfferSelection offerSelection;
    /** The last purchase's failure; null while none failed. */
    public FailureResult purchaseFailure;
    /** Set once the backend could not be reached while loading offers. */
    public boolean serverUnreachable;
    /**
     * Listeners run in the order added; only finish removes them.
     */
    private final java.util.List<Runnable> offerListeners = new java.util.ArrayList<>();
    /** Completes with the last purchase's failure (null when it went through) once a purchase is done. */
    public final kotlinx.coroutines.CompletableDeferred<Object> pending =
            kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /**
     * Purchases go through the web checkout unless the app came from the Play store, whose rules
     * ask for its own billing.
     */
    public static boolean isExternalPurchaseEnabled(LauncherIntentRepository repository) {
        // Stays null when the package is not found or no installer was recorded. Both count as not
        // from the Play store.
        String installer = null;
        try {
            installer = repository.context.getPackageManager()
                    .getInstallSourceInfo(repository.context.getPackageName()).getInstallingPackageName();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // Not installed as a package: no store to defer to.
        }
        // Only the Play store's package name turns external purchase off; any other installer, or
        // none, leaves it on.
        return !"com.android.vending".equals(installer);
    }

    public void onServerUnreachable() {
        // Once set, this class never clears it.
        serverUnreachable = true;
    }

    public void addOffersListener(Runnable listener) {
        offerListeners.add(listener);
    }

    public void notifyOffersChanged() {
        // Iterates over a copy, so a listener may add listeners while it is notified without a
        // ConcurrentModificationException.
        for (Runnable listener : new java.util.ArrayList<>(offerListeners)) {
            listener.run();
        }
    }

    /** Buys the license on the account backend's checkout page; a failed request is kept and reported. */
    public void openExternalPurchaseAsync(ProLicenseType type) {
        CheckoutKt.openCheckout(this, context, type);
    }

    /** Ends the work the repository's dialogs started; the offers' listeners are let go. */
    public void finish() {
        // Once cancelled, the scope stays cancelled, and coroutines launched in it later do not
        // run.
        offerListeners.clear();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** Opens a system settings screen, in a task of its own. */
    public void openSettings(Intent intent) {
        // addFlags changes the caller's intent itself, not a copy.
        DelayHelper.launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context, null);
    }

    /**
     * Starts the request's intent in packageName's app; the request itself is left as it is so
     * that it can be sent again. A launcher start is always a new task.
     */
    public void launch(LaunchRequest request, String packageName) {
        // setPackage limits resolution to packageName's app. When that app has no matching
        // activity, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(request.intent).setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent, request.options);
    }
}
