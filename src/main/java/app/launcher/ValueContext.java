package app.launcher;

/** What an expression's values are read in: turns each value into the item it stands for. */
public interface ValueContext {
    /**
     * Equal values at different indexes can map to different items, since both are passed.
     */
    Object itemFor(NumberValue value, int index);
}
