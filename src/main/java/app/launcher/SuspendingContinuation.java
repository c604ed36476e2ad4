/*
 * A continuation frame for IconFetcher.fetchSuspended. It stores the resume value and re-enters
 * that method with itself, so the fetcher can continue from the state saved in these fields.
 */
package app.launcher;

public final class SuspendingContinuation extends Continuation {
    public Object result;
    public final IconFetcher fetcher;
    public LauncherPromptState label;
    public IconFetcher owner;
    public int sequence2;

    public SuspendingContinuation(IconFetcher iconFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = iconFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call for the state machine
        this.sequence2 |= Integer.MIN_VALUE;
        // The same frame is passed back in, so the values in result, label, owner and sequence2
        // carry over across the suspension.
        return this.fetcher.fetchSuspended(this);
    }
}
