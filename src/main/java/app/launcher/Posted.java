package app.launcher;

/** Work posted to a session's handler, by kind: 2 hands new window flags to the session's data. */
public final class Posted implements Runnable {
    public final Session session;
    public final Object argument;
    public final int kind;

    public Posted(Session session, Object argument, int kind) {
        this.session = session;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 2 is known; any other kind throws when the work runs on the handler's thread,
        // not when it is posted.
        switch (kind) {
            case 2:
                ((Consumer) session.data).accept(argument);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
