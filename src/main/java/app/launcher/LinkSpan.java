/*
 * Clickable text span that forwards each click on its text to a supplied action function.
 */
package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final ActionFunction listener;

    public LinkSpan(ActionFunction listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view itself is handed to the function as its argument.
        listener.apply(view);
    }
}
