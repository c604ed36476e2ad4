/*
 * Action that forwards an event's value to an EventSink when dispatched; the sink and event are
 * fixed at construction.
 */
package app.launcher;

import kotlin.NoWhenBranchMatchedException;

public final class ActionDispatcher2 implements Action {
    public final DispatchEvent event;
    public final EventSink sink;

    public ActionDispatcher2(EventSink sink, DispatchEvent event) {
        this.sink = sink;
        this.event = event;
    }

    @Override
    public final void dispatch() {
        DispatchEvent event = this.event;
        // Only the two event subtypes carry a value to send; any other DispatchEvent throws
        // NoWhenBranchMatchedException.
        if (event instanceof PrimaryEvent) {
            this.sink.send(((PrimaryEvent) event).value);
        } else if (event instanceof SecondaryEvent) {
            this.sink.send(((SecondaryEvent) event).value);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
