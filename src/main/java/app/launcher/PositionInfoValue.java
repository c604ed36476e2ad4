package app.launcher;

/** Where the player is: the item's index and the position in it in milliseconds. */
public final class PositionInfoValue {
    public final int mediaItemIndex;
    public final long positionMs;

    public PositionInfoValue(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
