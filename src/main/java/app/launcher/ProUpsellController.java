package app.launcher;

/** The Pro upsell; choosing the free version only records the choice, nothing is unlocked. */
public final class ProUpsellController {
    /**
     * Starts false and lives only in memory; nothing here stores it.
     */
    public boolean freeVersionChosen;
}
