package app.launcher;

/** The kinds of storage a user consents to, in the order a consent string lists them. */
public enum ConsentType {
    /**
     * Keep this order: consent strings list the types in declaration order.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE
}
