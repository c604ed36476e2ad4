package app.launcher;

/** Actions of the contact search's rows. Kind 0 (more contacts) lists every matching contact. */
public final class ControllerCallback implements ActionFunction {
    public final ContactSearchController controller;
    public final int kind;

    public ControllerCallback(ContactSearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 0:
                controller.expanded = true;
                controller.resultsModel.reload();
                return null;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
