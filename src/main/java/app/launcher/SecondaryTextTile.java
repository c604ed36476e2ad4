package app.launcher;

import android.view.View;
import android.widget.TextView;

import np.NPFog;

/** A row with a title and a second line of text under it, at most maxLines long. */
public class SecondaryTextTile extends ItemViewHolder {
    public final TextView titleView;
    public final TextView secondaryView;

    public SecondaryTextTile(TileContext tileContext, View itemView, int maxLines) {
        super(tileContext, itemView, true);
        this.titleView = itemView.findViewById(NPFog.d(2144409289));
        this.secondaryView = itemView.findViewById(NPFog.d(2144409410));
        // maxLines is set once here, and bindText never changes it.
        secondaryView.setMaxLines(maxLines);
    }

    /**
     * Shows text on the second line, hidden while there is none. Bit 1 of defaults leaves the
     * line's colour as the layout has it; otherwise it takes color.
     */
    public static void bindText(SecondaryTextTile tile, int color, CharSequence text, int defaults) {
        TextView view = tile.secondaryView;
        view.setText(text);
        // Null or empty text sets GONE, so the line takes no space and the title stands alone.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        // Lowest bit set keeps the layout's colour: defaults 1 leaves it as it is, while defaults
        // 0 applies color.
        if ((defaults & 1) == 0) view.setTextColor(color);
    }
}
