package app.launcher;

/** The purchase screen's offers and purchases (PurchaseFragmentFactory index 0). */
public final class FirstPurchaseDependency {
    public final LauncherIntentRepository repository;

    /**
     * Holds the repository as given; nothing is loaded here.
     */
    public FirstPurchaseDependency(LauncherIntentRepository repository) {
        this.repository = repository;
    }
}
