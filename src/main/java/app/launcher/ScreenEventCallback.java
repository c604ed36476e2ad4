package app.launcher;

/**
 * An action on the home state's screen events, picked by kind. Kind 25 marks each move in the
 * trace log beside the home screen's other steps.
 */
public final class ScreenEventCallback implements ActionFunction {
    public final int kind;

    public ScreenEventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // Only kind 25 is known; any other fails at its first event, not when built.
        switch (kind) {
            case 25:
                // Observing delivers the current value first, null before any move.
                if (event != null) Tracing.tracer.trace("screen " + event);
                return null;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
