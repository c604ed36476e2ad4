package app.launcher;

import java.util.Comparator;

/** Orders list items by the rule its kind names. */
public final class ItemComparator implements Comparator<Object> {
    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Only kind 3 is written; any other kind throws on the first compare, not at construction.
        switch (kind) {
            case 3:
                // Apps with their usage time: the longest used first.
                return Long.compare(((TimestampConverter) ((HostHolder) b).type).value,
                        ((TimestampConverter) ((HostHolder) a).type).value);
            default:
                throw new IllegalArgumentException("item order " + kind + " is not written yet");
        }
    }
}
