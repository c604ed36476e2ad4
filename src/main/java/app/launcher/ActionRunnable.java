package app.launcher;

import java.util.Objects;

/** A row of the Purchase table; two rows are equal when every column is. */
public final class ActionRunnable {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public ActionRunnable(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }

    /** The purchase's token: the key the purchase is found by, as lists of purchases map them. */
    public Object run() {
        // The token alone: rows with the same token but different other columns map to the same
        // key.
        return purchaseToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionRunnable)) return false;
        ActionRunnable that = (ActionRunnable) other;
        // Token and sku are compared directly, so they must not be null; order id and jwt may be
        // null.
        return purchaseTime == that.purchaseTime && flags == that.flags && purchaseToken.equals(that.purchaseToken)
                && sku.equals(that.sku) && Objects.equals(orderId, that.orderId) && Objects.equals(jwt, that.jwt);
    }

    @Override
    public int hashCode() {
        // Hashes the same columns that equals compares, so equal rows give equal hashes.
        return Objects.hash(purchaseToken, sku, purchaseTime, orderId, jwt, flags);
    }
}
