/*
 * A button action for a pro screen: when invoked with the clicked view, it starts the info's
 * intent from that view's context.
 */
package app.launcher;

import android.view.View;

/** Kind 1: a button opening the pro screen the info describes. */
public final class ProScreenItem implements ButtonAction {
    public final ProScreenInfo info;
    public final Object continuation;
    public final int kind;

    public ProScreenItem(ProScreenInfo info, Object continuation, int kind) {
        this.info = info;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Only kind 1 with an intent starts anything; any other kind, or a null intent, just
        // returns the unit result.
        if (kind == 1 && info.intent != null) {
            ((View) view).getContext().startActivity(info.intent);
        }
        return UnitResult.UNIT;
    }
}
