/*
 * Lazy supplier for the purchase screen: each invoke looks up the activity's component scope and
 * resolves one dependency class chosen by index.
 */
package app.launcher;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class PurchaseFragmentFactory implements Invokable {
    /**
     * Selects which dependency invoke resolves: 0 to 13 pick the first to fourteenth classes, and
     * any other value picks DefaultPurchaseDependency.
     */
    public final int index;
    /**
     * Supplies the scope at each call; the scope is fetched again on every invoke and never cached
     * here.
     */
    public final PurchaseProActivity activity;

    public PurchaseFragmentFactory(PurchaseProActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The result comes from the scope's resolve with the class key and two null arguments; for
     * example, index 3 resolves the key of FourthPurchaseDependency.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(FirstPurchaseDependency.class), null, null);
            case 1:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(SecondPurchaseDependency.class), null, null);
            case 2:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(ThirdPurchaseDependency.class), null, null);
            case 3:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(FourthPurchaseDependency.class), null, null);
            case 4:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(FifthPurchaseDependency.class), null, null);
            case 5:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(SixthPurchaseDependency.class), null, null);
            case 6:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(SeventhPurchaseDependency.class), null, null);
            case 7:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(EighthPurchaseDependency.class), null, null);
            case 8:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(NinthPurchaseDependency.class), null, null);
            case 9:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(TenthPurchaseDependency.class), null, null);
            case 10:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(EleventhPurchaseDependency.class), null, null);
            case 11:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(TwelfthPurchaseDependency.class), null, null);
            case 12:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(ThirteenthPurchaseDependency.class), null, null);
            case 13:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(FourteenthPurchaseDependency.class), null, null);
            // Negative or out-of-range indexes fall through to here, so a bad index gives the
            // default dependency instead of an error.
            default:
                return ComponentAccess.scopeOf(this.activity).resolve(ClassKeys.keyOf(DefaultPurchaseDependency.class), null, null);
        }
    }
}
