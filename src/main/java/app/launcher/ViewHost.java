package app.launcher;

import android.view.View;

/** A host whose views can be found by id. */
public interface ViewHost {
    /**
     * The host decides which view tree is searched for the id.
     */
    View findView(int id);
}
