package app.launcher;

/** The offers the purchase screen shows; a null slot is not on sale. */
public final class OfferSelection {
    public final OfferDetails trialOffer;
    public final OfferDetails yearlyOffer;
    public final OfferDetails lifetimeOffer;

    /**
     * Any slot may be null, so callers check each one before showing its offer.
     */
    public OfferSelection(OfferDetails trialOffer, OfferDetails yearlyOffer, OfferDetails lifetimeOffer) {
        this.trialOffer = trialOffer;
        this.yearlyOffer = yearlyOffer;
        this.lifetimeOffer = lifetimeOffer;
    }
}
