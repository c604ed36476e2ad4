package app.launcher;

import android.content.Context;

/** What every tile of one screen shares: the screen's context and where the tiles' taps go. */
public final class TileContext {
    public final Context context;
    public final ClickContext clickContext;
    /** Where the tiles' long presses go: the items' details. */
    public final LongClickContext longClickContext;

    public TileContext(Context context, ClickContext clickContext) {
        // longClickContext stays null, so these tiles have no target for long presses.
        this(context, clickContext, null);
    }

    public TileContext(Context context, ClickContext clickContext, LongClickContext longClickContext) {
        this.context = context;
        this.clickContext = clickContext;
        this.longClickContext = longClickContext;
    }
}
