package app.launcher;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

/** Picks the text a list shows of each element; the kind says which: 11 a vote's app name. */
public final class SelectorLambda implements ActionFunction {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (kind) {
            case 11:
                // Throws ClassCastException for any element that is not an AppVoteRecord.
                return ((AppVoteRecord) element).appName;
            default:
                // Any kind but 11 fails on the first invoke.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
