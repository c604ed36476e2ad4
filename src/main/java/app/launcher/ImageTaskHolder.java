package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import kotlinx.coroutines.CoroutineScope;

/** An image to load into a view: the scope its jobs run in, the view, and where the picture comes from. */
public final class ImageTaskHolder {
    public final CoroutineScope scope;
    public final ImageView target;
    /**
     * A Callable, so producing the picture may throw a checked exception.
     */
    public final Callable<Drawable> source;

    public ImageTaskHolder(CoroutineScope scope, ImageView target, Callable<Drawable> source) {
        this.scope = scope;
        this.target = target;
        this.source = source;
    }
}
