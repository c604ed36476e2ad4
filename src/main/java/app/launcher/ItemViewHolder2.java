/*
 * View holder that only passes its host to BaseViewHolder; ITEM_TYPE holds ConfigValue 21.
 */
package app.launcher;

public final class ItemViewHolder2 extends BaseViewHolder {
    public static final ConfigValue ITEM_TYPE = new ConfigValue(21);

    public ItemViewHolder2(ItemHost host) {
        super(host);
    }
}
