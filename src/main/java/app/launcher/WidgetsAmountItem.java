/*
 * Shows a list item whose secondary text gives the number of widgets in its list, using plural
 * resources. Clicking the item passes the item itself to the optional callback.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

public final class WidgetsAmountItem extends ItemBase {
    public final CallbackFunction callback;
    public final Context context;
    public final ItemState itemState;
    public final List widgets;

    public WidgetsAmountItem(
            ActionFunction actionFunction,
            IconLoader rowInfo,
            List list,
            IconExtras iconExtras,
            Context context) {
        super(rowInfo, iconExtras);
        // The action is kept as a CallbackFunction and cast back to ActionFunction when clicked,
        // so the object passed in must implement both.
        this.callback = (CallbackFunction) actionFunction;
        this.widgets = list;
        this.context = context;
        this.itemState = rowInfo.itemInfo;
    }

    @Override
    public final void onClick(
            ClickContext clickContext,
            ItemViewHolder itemViewHolder,
            View view) {
        // Clicks are ignored when no callback was given.
        if (this.callback != null) {
            ((ActionFunction) this.callback).invoke(this);
        }
    }

    @Override
    public final void bind(ItemViewHolder itemViewHolder) {
        if (itemViewHolder instanceof SecondaryTextTile) {
            ((SecondaryTextTile) itemViewHolder).titleView.setText(this.title);
            SecondaryTextTile secondaryTextTile =
                    (SecondaryTextTile) itemViewHolder;
            // The widget count is used both to choose the plural form and as the format argument,
            // so with 3 widgets the count 3 is filled into the chosen form.
            String quantityString = this.context.getResources().getQuantityString(R.plurals.widgets_amount, this.widgets.size(), Integer.valueOf(this.widgets.size()));
            SecondaryTextTile.bindText(secondaryTextTile, 0, quantityString, 13);
            secondaryTextTile.setClickListener(this.clickListener);
            return;
        }
        // Only SecondaryTextTile holders are supported; binding any other holder throws.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
