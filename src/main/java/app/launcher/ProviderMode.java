package app.launcher;

/** How a LocationProvider asks for fixes; STANDARD balances accuracy and power. */
public enum ProviderMode {
    /**
     * This is the only mode, so a switch over this enum has one case.
     */
    STANDARD
}
