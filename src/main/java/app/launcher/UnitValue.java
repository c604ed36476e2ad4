package app.launcher;

/** The value of a call that has no result, under a second name; it is UnitResult's one value. */
public final class UnitValue {
    public static final UnitResult INSTANCE = UnitResult.INSTANCE;

    private UnitValue() {
    }
}
