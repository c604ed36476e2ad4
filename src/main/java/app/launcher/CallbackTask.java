package app.launcher;

/** Work posted to a handler; its kind says what it runs. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /** Given by the callers for the kinds that read it; kind 9 does not. */
    public final boolean flag;

    public CallbackTask(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Only kind 9 is handled. For it, target must be a ServiceHost and argument a
        // CallbackParcel, or the casts throw. Other kinds throw when run, not when posted.
        switch (kind) {
            case 9:
                // The sign-in service's response reaches the host's callback on its handler.
                ((ServiceHost) target).onCallback((CallbackParcel) argument);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
