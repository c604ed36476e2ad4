package app.launcher;

import android.view.View;

/** What a button does when tapped; buttons with the same action are the same button. */
public class ClickAction implements View.OnClickListener {
    public final ViewCallback callback;

    public ClickAction(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(view);
    }
}
