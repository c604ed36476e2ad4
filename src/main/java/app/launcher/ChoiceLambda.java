package app.launcher;

/** The action of an error's button; kind 3 loads the calendar list again. */
public final class ChoiceLambda implements Runnable {
    public final Object owner;
    public final Throwable error;
    public final String label;
    public final int kind;

    public ChoiceLambda(Object owner, Throwable error, String label, int kind) {
        this.owner = owner;
        this.error = error;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((CalendarAdapter) owner).refresh();
                break;
            default:
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }
}
