package app.launcher;

/**
 * A sort order that is already decided: the rest of a comparison chain no longer looks at the
 * items, and the chain's answer is the node's number.
 */
public abstract class ValueNode extends SortOrder {
    public abstract int toInt();

    public abstract ValueNode combine(Operand operand, Operand other);

    @Override
    public int direction() {
        // The chain's answer is this number alone, whatever items were compared after the
        // decision.
        return toInt();
    }

    @Override
    public SortOrder compare(Item itemA, Item itemB) {
        return combine(itemA, itemB);
    }
}
