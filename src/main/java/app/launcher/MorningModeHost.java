package app.launcher;

/** What turns morning mode on and off when its switch is flipped. */
public interface MorningModeHost {
    /**
     * enabled is the switch's new position, true for on.
     */
    void setMorningModeEnabled(boolean enabled);
}
