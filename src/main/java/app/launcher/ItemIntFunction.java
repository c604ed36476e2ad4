/*
 * Adapts ItemSource.createItem to IntFunction: apply passes the stored source, items array and
 * context together with the given index, so items are built by position.
 */
package app.launcher;

import java.util.function.IntFunction;

public final class ItemIntFunction implements IntFunction {
    public final ValueContext context;
    public final NumberValue[] items;
    public final ItemSource source;

    public ItemIntFunction(ItemSource source, NumberValue[] items, ValueContext context) {
        this.source = source;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object apply(int index) {
        return ItemSource.createItem(this.source, this.items, this.context, index);
    }
}
