package app.launcher;

/**
 * After an option row is chosen: the rows of its group (0 shade, 1 thickness, 2 fill type,
 * 3 outline thickness) show it checked and the others not, and the preview shows the new look.
 */
public final class OptionClickListener implements ActionFunction {
    public final Object option;
    public final ChoiceHolder state;
    public final PreferenceScreen screen;
    public final ItemListener itemListener;
    public final int group;

    public OptionClickListener(Object option, ChoiceHolder state, PreferenceScreen screen, ItemListener itemListener, int group) {
        this.option = option;
        this.state = state;
        this.screen = screen;
        this.itemListener = itemListener;
        this.group = group;
    }

    @Override
    public Object invoke(Object row) {
        for (int i = 0; i < screen.items.size(); i++) {
            Object item = screen.items.get(i);
            // Rows of a group are found by the class of their value, so each group needs its own
            // option type.
            if (item instanceof ValueItem && ((ValueItem) item).value != null
                    && ((ValueItem) item).value.getClass() == option.getClass()) {
                ValueItem valueItem = (ValueItem) item;
                // Compared by identity, so only the very same option object counts as chosen.
                boolean checked = valueItem.value == option;
                if (valueItem.checked != checked) {
                    // A changed row is replaced by a copy rather than edited, so the list holds a
                    // new item.
                    ValueItem copy = valueItem.copy();
                    copy.checked = checked;
                    screen.items.set(i, copy);
                }
            }
        }
        // Refreshed once, after every row of the group has been updated.
        itemListener.refresh();
        return UnitResult.UNIT;
    }
}
