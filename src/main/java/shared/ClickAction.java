package shared;

import android.view.View;

/** What a list row does when tapped. */
public interface ClickAction {
    /**
     * Takes the tapped view, so an action can reach a context from it.
     */
    void onClick(View view);
}
