/*
 * A ValueNode that holds a fixed int: toInt returns it, and combine ignores both operands and
 * returns this node unchanged.
 */
package app.launcher;

public final class ConstantValue extends ValueNode {
    public final int value;

    public ConstantValue(int value) {
        this.value = value;
    }

    @Override
    public final int toInt() {
        return this.value;
    }

    @Override
    public final ValueNode combine(Operand operand, Operand other) {
        return this;
    }
}
