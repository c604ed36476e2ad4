/*
 * A clickable text span whose tap runs its Runnable directly and ignores which view was tapped.
 */
package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/** Text that runs its action when tapped. */
public final class ActionClickSpan extends ClickableSpan {
    public final Runnable action;

    public ActionClickSpan(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.run();
    }
}
