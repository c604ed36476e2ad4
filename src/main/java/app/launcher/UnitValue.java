package app.launcher;

/** The single value an action returns when it has nothing to hand back. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
