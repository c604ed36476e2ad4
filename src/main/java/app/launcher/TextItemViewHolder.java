package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row of plain text, such as a TextItem; it inflates its own layout. A media session's row
 * (tile_media_session) also has a subtitle, the play/pause button and the artwork.
 */
public class TextItemViewHolder extends ItemViewHolder {
    public final TextView textView;
    public final Context context;
    /** The media row's title (its text view), subtitle, play/pause button and artwork; null in a text row. */
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView artworkView;
    /** The button's icons: pause, shown while playing, and play, shown while paused. */
    public final Drawable pauseIcon;
    public final Drawable playIcon;
    /** The artwork load running for this row; null when none is. */
    public CoroutineJob artworkJob;

    /** A media session's row, the list's rows of kind 45. */
    public TextItemViewHolder(TileContext tileContext, ViewGroup parent) {
        // Inflated into parent without being attached; the list adds the row itself.
        this(tileContext, AnimationUtils.inflate(parent, R.layout.tile_media_session));
    }

    public TextItemViewHolder(TileContext tileContext, View itemView) {
        super(tileContext, itemView, true);
        this.textView = itemView.findViewById(R.id.tile_label);
        this.context = itemView.getContext();
        // The same view as textView: a media row's title is its label.
        this.titleView = textView;
        // findViewById gives null for ids the inflated layout lacks.
        this.subtitleView = itemView.findViewById(R.id.media_subtitle);
        this.iconView = itemView.findViewById(R.id.action_play);
        this.artworkView = itemView.findViewById(R.id.media_artwork);
        // Loaded once per holder, so the button swaps icons without reloading them.
        this.pauseIcon = context.getDrawable(android.R.drawable.ic_media_pause);
        this.playIcon = context.getDrawable(android.R.drawable.ic_media_play);
    }

    /** Shows the artwork, fading from the one shown when animate is set. */
    public void setArtwork(Drawable artwork, boolean animate) {
        Drawable current = artworkView.getDrawable();
        // When a fade is showing or done, its last layer is the artwork on screen; fading from it
        // avoids nesting transitions.
        if (current instanceof TransitionDrawable) {
            TransitionDrawable previous = (TransitionDrawable) current;
            current = previous.getDrawable(previous.getNumberOfLayers() - 1);
        }
        // With no artwork shown yet there is nothing to fade from, so the new one is set directly.
        if (animate && current != null) {
            TransitionDrawable fade = new TransitionDrawable(new Drawable[]{current, artwork});
            // Cross-fade hides the old layer while the new one appears, so transparent artwork
            // never shows the old beneath it.
            fade.setCrossFadeEnabled(true);
            artworkView.setImageDrawable(fade);
            // The fade lasts 200 ms.
            fade.startTransition(200);
        } else {
            artworkView.setImageDrawable(artwork);
        }
    }
}
