package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A list holder for a view an item host made, rather than one inflated by a tile. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ItemHost host;

    public BaseViewHolder(ItemHost host) {
        super(host.getView());
        this.host = host;
    }
}
