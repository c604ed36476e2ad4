package app.launcher;

/** Where the player is: the item's index and the position in it in milliseconds. */
public final class PositionInfoValue {
}
