package app.launcher;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.view.View;

/**
 * An app as one row of the home screen's list: its label and icon on an icon tile (view type 0),
 * and a tap that starts the app's launcher activity in its user.
 */
public final class AppTileItem extends ListItem {
    /** TileFactory builds the home screen's icon tile for this type. */
    public static final int VIEW_TYPE = 0;

    public final ComponentName component;
    public final UserHandle user;
    public final CharSequence label;
    public final Drawable icon;
    /** The model's item the tile shows, whose details a long press opens; null for none. */
    public final AppItemInfo app;

    public AppTileItem(ComponentName component, UserHandle user, CharSequence label, Drawable icon, AppItemInfo app) {
        super(VIEW_TYPE);
        this.app = app;
        this.component = component;
        this.user = user;
        this.label = label;
        this.icon = icon;
    }

    /**
     * Shows the app on the tile, with the count of its notifications under the label when it has
     * any: a tap on it starts the app, a long press opens its details.
     */
    public void bind(IconTile tile) {
        // Read at bind time, so a new count shows only when the tile is bound again.
        int badge = NotificationBadges.countFor(component.getPackageName());
        // A count of zero or less shows no badge text at all.
        tile.bind(label, icon, badge > 0 ? String.valueOf(badge) : null);
        tile.itemView.setContentDescription(label);
        ClickContext clickContext = tile.tileContext.clickContext;
        // Starting in the item's user makes a work-profile app open in its own profile.
        tile.setClickListener(view -> clickContext.startApp(component, user, view));
        LongClickContext longClickContext = tile.tileContext.longClickContext;
        // A null listener clears any long press a reused tile still had from its previous item.
        tile.setLongClickListener(app == null || longClickContext == null ? null
                : view -> longClickContext.onLongClick(app, view));
    }

    @Override
    public String toString() {
        // The label stays out of logs, as the user's apps are theirs.
        return "AppTileItem(" + component.flattenToShortString() + ")";
    }
}
