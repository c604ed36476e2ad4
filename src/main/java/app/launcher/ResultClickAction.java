package app.launcher;

import android.view.View;

/**
 * A row of the voting results: opens the help page's section on the number it shows, kind 0 the
 * total votes, 1 the participants, 2 the icons added to the pack.
 */
public final class ResultClickAction implements ActionFunction {
    static final String RESULTS_PAGE = "https://help.app.example/article/anycons-voting-results";
    private static final String[] SECTIONS = {"total-votes", "participants", "added-icons"};

    public final DrawableSource source;
    public final DrawableHost pack;
    public final Object continuation;
    public final int kind;

    public ResultClickAction(DrawableSource source, DrawableHost pack, Object continuation, int kind) {
        this.source = source;
        this.pack = pack;
        this.continuation = continuation;
        this.kind = kind;
    }

    /** The link the row opens. */
    public String url() {
        // kind indexes SECTIONS, so it must be 0, 1 or 2; any other value throws
        // ArrayIndexOutOfBoundsException. Example: kind 1 appends "#participants".
        return RESULTS_PAGE + "#" + SECTIONS[kind];
    }

    @Override
    public Object invoke(Object row) {
        // The row must be a View, and its context opens the page.
        ObjectsUtil.openUrl(((View) row).getContext(), url());
        return UnitResult.INSTANCE;
    }
}
