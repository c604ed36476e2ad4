package app.launcher;

/**
 * The device's feature state; isModern: the pro features are unlocked by a held licence. What
 * needs them shows to the user (visible) exactly then.
 */
public final class DeviceState extends State {
    public final boolean isModern;
    /** Whether what needs the pro features may be used: exactly when they are unlocked. */
    public final boolean enabled;
    /** Whether the pro features are unlocked, as the calendar's promotion reads it. */
    public final boolean isPro;
    /** Whether the lock-screen action is supported: it is one of the pro features. */
    public final boolean isSupported;
    /** Whether the pro features are unlocked, as the details sections read it. */
    public final boolean isUnlocked;

    public DeviceState(boolean isModern) {
        // Every flag is isModern, so they can never disagree; the superclass is given the same
        // value.
        super(isModern);
        this.isModern = isModern;
        this.enabled = isModern;
        this.isPro = isModern;
        this.isSupported = isModern;
        this.isUnlocked = isModern;
    }
}
