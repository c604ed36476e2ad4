package app.launcher;

/** How apps started from the home screen are shown when they close. */
public final class LaunchState {
    /**
     * Whether a closing app animates back into its icon on the home screen. On by default; the
     * activity reads it each time a home intent arrives.
     */
    public boolean closeAnimationEnabled = true;
}
