package app.launcher;

/** The morning mode switch: hands the new state to the host. */
public final class MorningModeToggleAction implements ActionFunction {
    public final MorningModeHost host;

    public MorningModeToggleAction(MorningModeHost host, Object continuation, int defaults) {
        this.host = host;
    }

    @Override
    public Object invoke(Object checked) {
        // checked must be a non-null Boolean, or the cast and unboxing throw.
        host.setMorningModeEnabled((Boolean) checked);
        return UnitValue.INSTANCE;
    }
}
