package app.launcher;

/** The action of a dialog's link; kind 4 tells an AppLinkListener the link (the argument) opened. */
public final class LinkAction implements ActionFunction {
    public final int kind;
    public final Object target;

    public LinkAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // Only kind 4 is handled; target must then be an AppLinkListener and arg a String.
            case 4:
                ((AppLinkListener) target).onLinkOpened((String) arg);
                return UnitResult.UNIT;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
