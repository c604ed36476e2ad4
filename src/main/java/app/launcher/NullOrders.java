package app.launcher;

/** The null orders that are not natural-first. */
public final class NullOrders {
    private NullOrders() {
    }

    /** Natural order with missing values last. */
    public static final NullOrderPolicy LAST = (a, b) -> {
        if (a == b) return 0;
        if (a == null) return 1;
        if (b == null) return -1;
        // Both are non-null here, so FIRST goes straight to natural order.
        return NullOrder.FIRST.compare(a, b);
    };
}
