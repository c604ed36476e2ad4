package app.launcher;

import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row of plain text, such as a TextItem; it inflates its own layout. */
public class TextItemViewHolder extends ItemViewHolder {
    public final TextView textView;

    public TextItemViewHolder(TileContext tileContext, ViewGroup parent) {
        super(tileContext, AnimationUtils.inflate(parent, R.layout.tile_text), true);
        this.textView = itemView.findViewById(R.id.tile_label);
    }
}
