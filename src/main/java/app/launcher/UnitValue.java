package app.launcher;

/**
 * The value of a call that has no result, under a second name: UnitResult is its one
 * implementation, so INSTANCE is UnitResult's one value and may be held as either type. An
 * interface, so that initialising either type never waits on the other.
 */
public interface UnitValue {
    /**
     * This is the same object as UnitResult.UNIT, so identity checks hold under either name.
     */
    UnitValue INSTANCE = UnitResult.INSTANCE;
}
