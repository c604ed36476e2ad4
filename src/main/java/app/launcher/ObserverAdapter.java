package app.launcher;

/**
 * Hands each observed value to a one-argument callback; kind names the observation it was made
 * for.
 */
public final class ObserverAdapter implements ValueObserver {
    public final int kind;
    public final ActionFunction callback;

    public ObserverAdapter(int kind, ActionFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Kinds 0 and 2 both forward the value. Any other kind fails when the first value arrives,
        // not at construction.
        switch (kind) {
            case 0:
            case 2:
                // The callback's result is not used by an observer.
                callback.invoke(value);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
