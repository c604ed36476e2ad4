package app.launcher;

/**
 * Hears the round button's coin flips for the launcher's analytics: each toss, and each landing
 * after a full flip.
 */
public final class FabFlipEvents implements AnimationConfig {
    public final ExtraProvider analytics;

    public FabFlipEvents(ExtraProvider analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onFlipStart() {
        // Logged on every toss; a toss that completes a full flip logs the landing as well.
        analytics.logEvent("fab_coin_flip");
    }

    @Override
    public void onFlipLanded() {
        analytics.logEvent("fab_coin_flip_landed");
    }
}
