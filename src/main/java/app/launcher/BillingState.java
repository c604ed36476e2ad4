package app.launcher;

/** What the purchase screen knows: the user's data and the offers it can show. */
public interface BillingState {
    /**
     * The purchase screen reads both of these together to build what it shows.
     */
    UserData getUserData();

    OfferSelection getOffers();
}
