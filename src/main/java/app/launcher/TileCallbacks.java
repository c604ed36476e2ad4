package app.launcher;

/**
 * What the screen does for tiles that act on the list they are in (widget tiles, callback rows):
 * the screen that builds its tiles hands one to the factory.
 */
public interface TileCallbacks {
}
