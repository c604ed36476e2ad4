package app.launcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Makes the home screen's tiles: each row's view type picks its tile from TileFactory, and the
 * row is shown on it. The rows are replaced as a whole when the shown apps change.
 */
public final class WorkspaceAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final TileContext tileContext;
    public final TileCallbacks callbacks;
    private List<? extends ListItem> items = Collections.emptyList();

    public WorkspaceAdapter(TileContext tileContext, TileCallbacks callbacks) {
        this.tileContext = tileContext;
        this.callbacks = callbacks;
    }

    public void setItems(List<? extends ListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TileFactory.createTile(tileContext, parent, viewType, callbacks);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ListItem item = items.get(position);
        if (item instanceof AppTileItem) ((AppTileItem) item).bind((IconTile) holder);
    }
}
