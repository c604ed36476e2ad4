package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable stretch of text that hands the clicked view to its action. */
public final class ActionClickableSpan extends ClickableSpan {
    public final ActionFunction action;

    public ActionClickableSpan(ActionFunction action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // apply forwards to invoke, so the action gets the tapped view as its argument.
        action.apply(view);
    }
}
