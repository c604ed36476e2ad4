package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of tiles of one class, ordered by time: the subclass makes each layout's holder, and the
 * holder shows its tile. A tile's layout is its view type.
 */
public abstract class BaseTileAdapter extends RecyclerView.Adapter<TileViewHolder> {
    public final Class tileClass;
    public final ItemDiffer itemDiffer;

    public BaseTileAdapter(Class tileClass) {
        this.tileClass = tileClass;
        this.itemDiffer = new ItemDiffer(this, (first, second) -> Long.compare(((CalendarTile) first).getTime(), ((CalendarTile) second).getTime()));
    }

    public abstract Context getContext();

    public abstract TileViewHolder createViewHolder(View v, int viewType);

    public final Object getItem(int position) {
        return tileClass.cast(itemDiffer.getItems().get(position));
    }

    @Override
    public int getItemCount() {
        return itemDiffer.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((CalendarTile) getItem(position)).getLayout();
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(viewType, parent, false);
        return createViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /** A tap on v runs action on the tile the holder shows then. */
    public final void bindClick(TileHolder holder, View v, ClickAction action) {
        v.setOnClickListener(view -> action.onItemClick(holder.item, view));
    }
}
