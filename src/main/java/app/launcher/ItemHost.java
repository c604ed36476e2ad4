package app.launcher;

import android.view.View;

/** Something that shows an item in a view of its own, which a holder then holds. */
public interface ItemHost {
    /**
     * The view the holder holds for this item.
     */
    View getView();
}
