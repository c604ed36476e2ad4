package app.launcher;

/**
 * A deferred step of a panel, picked by kind; kind 17 dismisses the panel once its collapse
 * animation has played.
 */
public final class PanelRunnable implements Runnable {
    public final int kind;
    public final PanelListener listener;

    public PanelRunnable(int kind, PanelListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * Only kind 17 is known; any other kind throws when run, not when built.
     */
    @Override
    public void run() {
        switch (kind) {
            case 17:
                listener.dismiss();
                break;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
