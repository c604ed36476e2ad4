package app.launcher;

/**
 * A dialog button's action; kind picks what it does with its target: 4 hides the app from the
 * list, 5 opens the store to update, 7 shares the invite.
 */
public final class DialogButtonAction implements ActionFunction {
    public final Object target;
    public final Object item;
    public final int kind;

    public DialogButtonAction(Object target, Object continuation, int kind) {
        this(target, null, continuation, kind);
    }

    /**
     * A kind outside 4, 5 and 7 is accepted here and only fails when invoked.
     */
    public DialogButtonAction(Object target, Object item, Object continuation, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Each kind casts target to its own type. A target of another type throws
        // ClassCastException.
        switch (kind) {
            case 4:
                ((AppOptionsScreen) target).hideFromAppList((LauncherItem) item);
                break;
            case 5:
                ((IconFetcher) target).onUpdateRequested(((AlertDialogBuilder) arg).context);
                break;
            case 7:
                ((InviteManager) target).shareInvite();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        // The renderer's run ignores this result, so pressing never counts as the dialog's answer.
        return UnitValue.INSTANCE;
    }
}
