/*
 * Holds the suspended state of a coroutine run by Dispatcher.wrap. On resumption, invokeSuspend
 * stores the result, flags the label and calls wrap again with this object. The label, saved value
 * and saved text stay on this object across suspension.
 */
package app.launcher;

public final class ResumeContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public Object savedValue;
    public String savedText;
    public final dralalio.launcher.niagarald.Dispatcher dispatcher;

    public ResumeContinuation2(dralalio.launcher.niagarald.Dispatcher dispatcher, ContinuationBase continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets wrap continue with the saved fields instead of starting a
        // fresh call.
        return this.dispatcher.wrap(this);
    }
}
