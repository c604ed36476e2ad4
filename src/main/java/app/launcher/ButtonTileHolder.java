package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import dralalio.launcher.R;

/** Shows a button tile: its icon, title and subtitle; a tap runs its action. */
public final class ButtonTileHolder extends TileHolder {
    public final CalendarAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ButtonTileHolder(CalendarAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconView = itemView.findViewById(R.id.tile_icon);
        this.titleView = itemView.findViewById(R.id.title_text_view);
        this.subtitleView = itemView.findViewById(R.id.summary_text_view);
    }

    @Override
    protected void onBind(Object item) {
        // Only ActionTile items are bound here; any other item throws ClassCastException.
        ActionTile tile = (ActionTile) item;
        iconView.setImageResource(tile.iconRes);
        // A title resource of 0 is a button without a label.
        titleView.setText(tile.titleRes != 0 ? adapter.context.getText(tile.titleRes) : null);
        // A layout without a summary view leaves subtitleView null.
        if (subtitleView != null) {
            subtitleView.setText(tile.subtitle);
            subtitleView.setVisibility(tile.subtitle != null ? View.VISIBLE : View.GONE);
        }
        // Set on every bind, so a reused row runs the action of the tile it now shows.
        itemView.setOnClickListener(tile.onClick);
    }
}
