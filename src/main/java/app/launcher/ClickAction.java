package app.launcher;

import android.view.View;

/** What a button does when tapped; buttons with the same action are the same button. */
public interface ClickAction extends View.OnClickListener {
}
