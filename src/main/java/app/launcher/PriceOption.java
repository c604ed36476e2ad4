package app.launcher;

import kotlin.jvm.functions.Function1;

/** A price the user can pick: its text, trial days, the license it buys and how to buy it. */
public final class PriceOption {
    public final String price;
    public final Integer trialDays;
    public final ProLicenseType type;
    public final Function1<ProLicenseType, ?> buy;

    public PriceOption(String price, Integer trialDays, ProLicenseType type, Function1<ProLicenseType, ?> buy) {
        this.price = price;
        this.trialDays = trialDays;
        this.type = type;
        this.buy = buy;
    }

    /** Starts buying this option's license. */
    public void purchase() {
        // The buy function is handed this option's type, and what it returns is dropped; trialDays
        // may be null.
        buy.invoke(type);
    }
}
