package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/** A link in text that runs an action with the view tapped. */
public final class ClickableTextSpan extends ClickableSpan {
    public final ActionFunction action;

    public ClickableTextSpan(ActionFunction action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // Runs on every tap of the link; the view passed is the one showing the text.
        action.invoke(widget);
    }
}
