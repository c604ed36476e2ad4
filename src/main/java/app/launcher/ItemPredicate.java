package app.launcher;

import java.util.function.Predicate;

/**
 * Matches the model's items by their key's id; the kind says which: 6 shortcuts, 7 widgets.
 */
public final class ItemPredicate implements Predicate<Object> {
    public final int id;
    public final int kind;

    public ItemPredicate(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // A kind other than 6 or 7 is not refused here; it throws on the first test.
        switch (kind) {
            case 6:
                // The cast throws if the item's type does not match the kind.
                return ((ActionState) item).componentKey.id == id;
            case 7:
                return ((AppItem) item).componentKey.id == id;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
