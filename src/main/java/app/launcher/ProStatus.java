package app.launcher;

/** Whether the user has Pro: not at all, for good, or on a trial. */
public enum ProStatus {
    /**
     * Three states only: a trial is neither FREE nor PRO.
     */
    FREE,
    PRO,
    TRIAL
}
