/*
 * Base for entries in the custom icon dialog list. Each entry carries a selection state and a
 * drawable, and subclasses supply binding, refreshing and touch handling.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

public abstract class IconDialogItem extends ListItem {
    public boolean selected;
    public android.graphics.drawable.Drawable icon;

    public IconDialogItem(int viewType) {
        super(viewType);
    }

    @Override
    public final int getLayoutResId() {
        // Final, so every subclass inflates the same row layout whatever its view type.
        return R.layout.custom_icon_dialog_item;
    }

    public abstract Object bindItem(ItemHolder itemHolder);

    public abstract void refresh();

    public abstract boolean handleTouch(View view);
}
