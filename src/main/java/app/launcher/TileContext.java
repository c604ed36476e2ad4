package app.launcher;

import android.content.Context;

/** What every tile of one screen shares: the screen's context and where the tiles' taps go. */
public final class TileContext {
    public final Context context;
    public final ClickContext clickContext;

    public TileContext(Context context, ClickContext clickContext) {
        this.context = context;
        this.clickContext = clickContext;
    }
}
