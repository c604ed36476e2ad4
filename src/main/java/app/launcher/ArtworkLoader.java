/*
 * A coroutine body that fills in one media row's artwork. invokeSuspend first rethrows a failed
 * resume result, then load looks for art in two places. It tries the notification's art, but only
 * when FeatureFlags.useSendApi is set. Otherwise it tries each artwork URI in the session
 * metadata, in key order. Found art is shown on the holder marked true. With none, the item's
 * placeholder is stored as fallbackArt and shown marked false.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.net.Uri;

import java.io.InputStream;


/**
 * Loads a media row's artwork: the art its notification carries, else the first art URI its
 * metadata names. The art becomes the row's artwork; without any the row keeps the placeholder.
 */
public final class ArtworkLoader extends SuspendLambda implements Function2 {
    public final MediaSessionItem item;
    public final TextItemViewHolder holder;

    public ArtworkLoader(MediaSessionItem item, TextItemViewHolder holder, Continuation completion) {
        // Arity 2 matches invoke's two arguments, scope and completion.
        super(2, completion);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope value is not kept; the copy carries the same item and holder.
        return new ArtworkLoader(item, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance and starts it with the unit result.
        return ((ArtworkLoader) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        Context context = holder.context;
        Drawable art = load(context);
        if (art != null) {
            // Art from an Icon that is not a BitmapDrawable is still shown, but it clears
            // item.artwork to null.
            item.artwork = art instanceof BitmapDrawable ? (BitmapDrawable) art : null;
            holder.setArtwork(art, true);
        } else {
            item.fallbackArt = item.createPlaceholder(context);
            holder.setArtwork(item.fallbackArt, false);
        }
        return UnitResult.UNIT;
    }

    private Drawable load(Context context) {
        Icon icon = FeatureFlags.useSendApi ? ArtworkResolver.resolve(item.connection.artSource) : null;
        if (icon != null) {
            Drawable drawable = icon.loadDrawable(context);
            // An icon that yields no drawable falls through to the metadata URIs.
            if (drawable != null) {
                return drawable;
            }
        }
        MediaMetadata metadata = item.mediaController.getMetadata();
        if (metadata == null) {
            return null;
        }
        for (String key : MediaSessionItem.ARTWORK_URI_KEYS) {
            String uri = metadata.getString(key);
            if (uri == null) {
                continue;
            }
            // The stream is closed even when decoding throws; a null stream is skipped.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
                if (bitmap != null) {
                    return new BitmapDrawable(context.getResources(), bitmap);
                }
            } catch (Exception e) {
                // an unreadable URI leaves the next one to try
            }
        }
        // A null result makes invokeSuspend fall back to the placeholder.
        return null;
    }
}
