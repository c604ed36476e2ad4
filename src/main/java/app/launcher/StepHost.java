package app.launcher;

/** Holds the handler that takes an item at the position it is stepped to. */
public final class StepHost {
    public final ItemHandler handler;

    public StepHost(ItemHandler handler) {
        this.handler = handler;
    }

    public interface ItemHandler {
        /**
         * userInitiated tells a step the user made apart from one made by the code.
         */
        void accept(StepItem item, int position, boolean userInitiated);
    }
}
