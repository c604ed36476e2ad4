package app.launcher;

import android.view.ViewGroup;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

/**
 * Makes the home screen's tiles (and a hosted list screen's): each row's view type picks its tile
 * from TileFactory, and the row is shown on it. The rows are replaced as a whole when the shown
 * apps, media sessions or search results change; a media session's row redraws itself in place.
 */
public final class WorkspaceAdapter extends ItemListHolder.Adapter {
    public final TileContext tileContext;
    public final TileCallbacks callbacks;
    /**
     * Empty at the start, so counting and binding work before the first setItems.
     */
    private List<? extends BaseItem> items = Collections.emptyList();
    /**
     * The look settings app tiles take: no labels, the icon size in pixels (0 keeps the layout's)
     * and the text colour on the wallpaper (0 keeps the layout's).
     */
    public boolean hideLabels;
    public int iconSize;
    public int textColor;

    public WorkspaceAdapter(TileContext tileContext, TileCallbacks callbacks) {
        this.tileContext = tileContext;
        this.callbacks = callbacks;
    }

    public void setItems(List<? extends BaseItem> items) {
        // The list is held, not copied. Changing it later without setItems leaves the adapter
        // unaware.
        this.items = items;
        // Rebinds every row at once; old and new rows are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = items.get(position);
        // A ListItem carries its view type; any other item gives its kind, which TileFactory must
        // also know.
        return item instanceof ListItem ? ((ListItem) item).viewType : item.kind;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // callbacks may be null, as WorkspaceController passes it.
        return TileFactory.createTile(tileContext, parent, viewType, callbacks);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        BaseItem item = items.get(position);
        if (item instanceof MediaSessionItem) {
            // A media session's row; its buttons reach the session's transport controls.
            MediaSessionItem media = (MediaSessionItem) item;
            media.bind(holder);
            // Listeners are set again on each bind, so a recycled tile's buttons act on the
            // session now bound to it.
            for (int button : new int[]{R.id.action_play, R.id.action_skip_previous, R.id.action_skip_next}) {
                holder.itemView.findViewById(button).setOnClickListener(
                        view -> media.onItemClick(tileContext.clickContext, holder, view));
            }
        } else if (item instanceof AppTileItem) {
            // An app row needs an IconTile; any other tile for its view type throws
            // ClassCastException here.
            IconTile tile = (IconTile) holder;
            ((AppTileItem) item).bind(tile);
            tile.labelView.setVisibility(hideLabels ? android.view.View.GONE : android.view.View.VISIBLE);
            // 0 keeps the colour the layout set.
            if (textColor != 0) {
                tile.labelView.setTextColor(textColor);
                if (tile.summaryView != null) tile.summaryView.setTextColor(textColor);
            }
            // 0 or less keeps the layout's icon size.
            if (iconSize > 0) {
                tile.iconView.getLayoutParams().width = iconSize;
                tile.iconView.getLayoutParams().height = iconSize;
            }
        } else if (item instanceof WidgetTileItem) {
            ((WidgetTileItem) item).bind((WidgetTile) holder);
        } else if (item instanceof ActionItem && holder instanceof ActionTile) {
            // A search row: its title, and a tap runs its action.
            ActionItem action = (ActionItem) item;
            // Reached only on an ActionTile; an ActionItem bound to a ButtonTile takes the label
            // branch below.
            ActionTile tile = (ActionTile) holder;
            tile.labelView.setText(action.getLabel());
            // A disabled row keeps its listener, but a disabled view does not call it on taps.
            tile.itemView.setEnabled(action.enabled);
            tile.itemView.setOnClickListener(view -> action.click());
        } else if (holder instanceof ButtonTile) {
            // A list screen's header or app row (the icon editor's): its label; a tap on an app row
            // edits the app.
            ((ButtonTile) holder).labelView.setText(item.getLabel());
            // Only ListRow items are edited on a tap; header rows get their label only.
            if (item instanceof ListRow) holder.setClickListener(view -> ((ListRow) item).edit());
        }
    }
}
