package app.launcher;

/**
 * The value of a call that has no result; a block is started with it.
 */
public final class UnitResult {
    public static final UnitResult UNIT = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
