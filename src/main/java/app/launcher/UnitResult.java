package app.launcher;

/**
 * The value of a call that has no result; a block is started with it.
 */
public final class UnitResult implements UnitValue {
    public static final UnitResult UNIT = new UnitResult();
    /** The same single value, under the name Kotlin gives its objects' instance. */
    public static final UnitResult INSTANCE = UNIT;
    public static final UnitResult DEFAULT = UNIT;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
