package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The part that loads app icons. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class IconComponent {
    /**
     * The item's badged icon through its IconLoader: the current icon pack's, else its own. Waits
     * for it, as a tile shows its icon when it is bound.
     */
    public Drawable loadIcon(IconLoader item, Context context) throws InterruptedException {
        // runBlocking holds the calling thread until the icon is loaded, and throws
        // InterruptedException if that thread is interrupted.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> item.loadBadgedIcon(context, continuation));
    }
}
