/*
 * Holds an index and two objects and has two roles, chosen by the constructor. When built from two
 * StepNodes, accept reports a segment step to a PlayerListener. When built from a StepHost and a
 * StepItem, call passes the item to the host's handler. The fields are typed Object so both shapes
 * fit, and calling the method for the other shape fails with ClassCastException.
 */
package app.launcher;

public final class SegmentStepAction implements StepConsumer, StepCallable {
    public final int index;
    public final Object target;
    public final Object source;
    public SegmentStepAction(int index, StepNode target, StepNode source) {
        this.index = index;
        this.target = target;
        this.source = source;
    }

    public SegmentStepAction(StepHost host, StepItem item, int position) {
        this.target = host;
        this.source = item;
        this.index = position;
    }

    @Override
    public void accept(Object listener) {
        PlayerListener playerListener = (PlayerListener) listener;
        StepNode target = (StepNode) this.target;
        StepNode source = (StepNode) this.source;
        playerListener.onSegmentStep(index, target, source);
    }

    @Override
    public Object call() {
        // The handler gets the next position, for example 3 for index 2, and false as its third
        // argument.
        int nextIndex = index + 1;
        StepHost host = (StepHost) target;
        host.handler.accept((StepItem) source, nextIndex, false);
        return null;
    }
}
