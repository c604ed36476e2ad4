/*
 * Forwards a media controller's callbacks to its MediaSessionItem row, updating the row's play
 * state and its description with artwork.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/** Keeps a media session's row in step with its session: play state, and what plays with its art. */
public final class SessionCallback extends MediaController.Callback {
    public final MediaSessionItem item;

    public SessionCallback(MediaSessionItem item) {
        this.item = item;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        // A null state is ignored, so the row keeps the last play state it had.
        if (state != null) {
            item.onPlaybackStateChanged(state, true);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        // Null metadata clears both the description and the artwork, and the row is still
        // refreshed.
        item.mediaDescription = metadata != null ? metadata.getDescription() : null;
        Bitmap art = item.mediaDescription != null ? item.mediaDescription.getIconBitmap() : null;
        // Wrapping the bitmap with the context's resources gives the drawable the screen's
        // density.
        item.artwork = art != null ? new BitmapDrawable(item.context.getResources(), art) : null;
        item.refreshArtwork();
        item.updateItem(true);
    }
}
