package app.launcher;

/**
 * A sequence that cuts itself down to its first count items without wrapping itself again
 * (SequenceUtils.take asks it to).
 */
public interface DropTakeSequence extends ItemSequence {
    /**
     * Returns a sequence of its own, so repeated takes do not nest wrappers.
     */
    ItemSequence take(int count);
}
