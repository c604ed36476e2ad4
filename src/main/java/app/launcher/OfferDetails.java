package app.launcher;

/** One offer: its price, and an optional second price for the same license. */
public final class OfferDetails {
    public final PriceOption price;
    /**
     * Null when there is no second price; OfferSelectionLoader always passes null here.
     */
    public final PriceOption alternativePrice;

    public OfferDetails(PriceOption price, PriceOption alternativePrice) {
        this.price = price;
        this.alternativePrice = alternativePrice;
    }
}
