package app.launcher;

/**
 * Hands an observed value to a GestureExclusionUpdater; kind 0 observes the all-apps scroll
 * progress, kind 1 the current screen.
 */
public final class GestureExclusionObserver implements ValueObserver {
    public final GestureExclusionUpdater updater;
    public final int kind;

    public GestureExclusionObserver(GestureExclusionUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // A null progress counts as 0, which the updater takes as the list out of view and
                // so clears the strip.
                updater.onScrollProgress(value == null ? 0f : ((Number) value).floatValue());
                return;
            case 1:
                updater.onScreen(value);
                return;
            default:
                // Kinds other than 0 and 1 throw on the first change.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
