/*
 * Adapts the weather timeline's points to a RecyclerView: items live in an ItemDiffer, and each
 * row is inflated from the config's layout and bound to title, icon and subtitle views.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.R;

/** The weather timeline: its points, shown left to right in the layout its config names. */
public final class TileList extends RecyclerView.Adapter<TileList.EntryHolder> {
    /** One point's view. */
    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public final TextView subtitleView;

        public EntryHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_text_view);
            this.iconView = itemView.findViewById(R.id.tile_icon);
            this.subtitleView = itemView.findViewById(R.id.summary_text_view);
        }
    }

    public final Context context;
    public final TileListConfig config;
    /**
     * Holds the current items; get and getItemCount both read from it, so the adapter keeps no
     * list of its own.
     */
    public final ItemDiffer itemDiffer = new ItemDiffer(this, null);

    public TileList(Context context, TileListConfig config) {
        this.context = context;
        this.config = config;
    }

    public TimelineEntry get(int position) {
        // Casts each item, so the differ must hold only TimelineEntry objects, and position must
        // lie within getItemCount.
        return (TimelineEntry) itemDiffer.getItems().get(position);
    }

    @Override
    public int getItemCount() {
        return itemDiffer.getItems().size();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView adds the view itself; the parent
        // still supplies layout params.
        return new EntryHolder(LayoutInflater.from(context).inflate(config.itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        // Each bind sets every view, including the normal typeface, because a recycled holder
        // keeps whatever its previous entry set.
        TimelineEntry entry = get(position);
        holder.titleView.setText(entry.title);
        // A turning point (the next one, the first of tomorrow) stands out in bold.
        holder.titleView.setTypeface(null, entry.highlighted ? Typeface.BOLD : Typeface.NORMAL);
        holder.iconView.setImageResource(entry.icon);
        holder.subtitleView.setText(entry.subtitle);
    }
}
