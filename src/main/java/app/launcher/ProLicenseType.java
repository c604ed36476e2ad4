package app.launcher;

/** The kinds of pro license on sale. */
public enum ProLicenseType {
    /**
     * Declaration order sets the ordinals; reordering changes anything stored or compared by them.
     */
    TRIAL, YEARLY, LIFETIME
}
