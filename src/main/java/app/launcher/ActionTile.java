package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row with an icon and a label that runs an action when tapped; the icon may be left out. As a
 * notification popup's tile it also holds the picture, the conversation rows and the chips.
 */
public class ActionTile extends NotificationPreviewTile implements CalendarTile {
    public final ImageView iconView;
    public final TextView labelView;

    /** As a calendar list's button: where it is placed, what it shows and what a tap does. */
    public final TimeSlot slot;
    public final int iconRes;
    public final int titleRes;
    public final CharSequence subtitle;
    /** The button's group: 0 acts on the list, 1 leaves it, 2 closes it. */
    public final int group;
    public final int layout;
    public final View.OnClickListener onClick;
    /** The popup's picture, conversation rows and chips, and the row itself; null where the layout has none. */
    public final ImageView imageView;
    public final ViewGroup conversationContainer;
    public final ViewGroup chipContainer;
    public final View rootView;

    public ActionTile(TileContext tileContext, ViewGroup parent, boolean showsIcon) {
        // The view form always uses tile_action, which the layout field records for getLayout.
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_action), true);
        this.iconView = itemView.findViewById(R.id.tile_icon);
        this.labelView = itemView.findViewById(R.id.tile_label);
        // Gone rather than invisible, so the label takes up the icon's space when the icon is left
        // out.
        iconView.setVisibility(showsIcon ? View.VISIBLE : View.GONE);
        this.slot = null;
        this.iconRes = 0;
        this.titleRes = 0;
        this.subtitle = null;
        this.group = 0;
        this.layout = R.layout.tile_action;
        this.onClick = null;
        this.imageView = itemView.findViewById(R.id.notification_image);
        this.conversationContainer = itemView.findViewById(R.id.notification_conversation);
        this.chipContainer = itemView.findViewById(R.id.notification_chips);
        this.rootView = itemView;
    }

    /**
     * A calendar list's button, as data: it is shown by the list's holder, so it has no view of its
     * own. A layout of 0 is the plain button row; defaults is Kotlin's mask of arguments left at
     * their defaults, which the values passed already hold.
     */
    public ActionTile(android.content.Context context, TimeSlot slot, int iconRes, int titleRes, CharSequence subtitle,
            int group, int layout, View.OnClickListener onClick, int defaults) {
        // No tile context and no view: this form is data that the list's holder draws.
        super(null, null, true);
        this.iconView = null;
        this.labelView = null;
        this.slot = slot;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.group = group;
        // 0 falls back to the plain button row; any other layout is kept as given.
        this.layout = layout != 0 ? layout : R.layout.calendar_tile_button;
        this.onClick = onClick;
        this.imageView = null;
        this.conversationContainer = null;
        this.chipContainer = null;
        this.rootView = null;
    }

    @Override
    public long getTime() {
        // Throws for tiles made by the view constructor, whose slot is null.
        return slot.time;
    }

    @Override
    public int getLayout() {
        return layout;
    }
}
