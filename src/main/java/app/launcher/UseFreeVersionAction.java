package app.launcher;

/** The upsell's "use the free version": keeps the free version. */
public final class UseFreeVersionAction implements ActionFunction {
    public final ProUpsellController controller;

    public UseFreeVersionAction(ProUpsellController controller, Object continuation, int defaults) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object arg) {
        // Only sets the flag, then returns Unit, as a one-argument action does.
        controller.freeVersionChosen = true;
        return UnitValue.INSTANCE;
    }
}
