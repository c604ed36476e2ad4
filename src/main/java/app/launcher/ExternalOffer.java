package app.launcher;

/** An offer as the checkout backend lists it: price text, trial days and an optional second price. */
public final class ExternalOffer {
    public final String price;
    /**
     * Null when the offer lists no trial; alternativePrice is null when there is no second price.
     */
    public final Integer trial;
    public final String alternativePrice;

    public ExternalOffer(String price, Integer trial, String alternativePrice) {
        this.price = price;
        this.trial = trial;
        this.alternativePrice = alternativePrice;
    }
}
