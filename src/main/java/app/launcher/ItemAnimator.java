package app.launcher;

/** Makes the action a long press on a row starts, for the details host it opens in. */
public interface ItemAnimator {
    /**
     * Answers the action that the given details host runs.
     */
    ActionWrapper create(DetailsHost host);
}
