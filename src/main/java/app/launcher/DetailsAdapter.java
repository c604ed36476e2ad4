package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a details screen's rows: a divider, or an action with its icon, title and summary that
 * hands a tap to the click function with the row, its payload and the tapped view.
 */
public final class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.RowHolder> {
    /** The divider's view type, as the screen makes it. */
    public static final int VIEW_TYPE_DIVIDER = 3;

    public final DetailsClickFunction clickFn;
    public final ItemsHolder itemsHolder = new ItemsHolder();
    /** Binds a row's texts for the callers that bind with options or a state of their own. */
    public final DetailsRowBinder handler = new DetailsRowBinder();

    public DetailsAdapter(DetailsClickFunction clickFn) {
        this.clickFn = clickFn;
    }

    @Override
    public int getItemCount() {
        return itemsHolder.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item, so every type other than 3 gets the action layout.
        return itemsHolder.items.get(position).viewType;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_DIVIDER ? R.layout.details_divider : R.layout.details_action;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DetailsListItem item = itemsHolder.items.get(position);
        // Dividers bind nothing and get no click listener.
        if (item.viewType == VIEW_TYPE_DIVIDER) return;
        TextView title = holder.itemView.findViewById(R.id.details_action_title);
        title.setText(item.title);
        // An iconRes of 0 clears the start drawable.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
        TextView summary = holder.itemView.findViewById(R.id.details_action_summary);
        summary.setText(item.summary);
        // Set on every bind because holders are reused. GONE means a row without a summary leaves
        // no space for it.
        summary.setVisibility(item.summary == null ? View.GONE : View.VISIBLE);
        // Captures this item; rebinding sets a new listener, so a reused row never reports an old
        // item.
        holder.itemView.setOnClickListener(v -> clickFn.invoke(item, item.payload, v));
    }

    /** The rows shown, replaced whole. */
    public final class ItemsHolder {
        public List<DetailsListItem> items = new ArrayList<>();

        public void setItems(List<DetailsListItem> items) {
            // Copies the list, so later changes to the caller's list do not reach the adapter
            // unannounced.
            this.items = new ArrayList<>(items);
            // Rebinds every row; no per-item change animations run.
            notifyDataSetChanged();
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
