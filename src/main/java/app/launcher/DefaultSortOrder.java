package app.launcher;

import java.text.Collator;

/**
 * The start of a comparison chain over the app list: items compare by label as the user's locale
 * sorts words (case and accents aside), then by component name; the first difference decides.
 */
public final class DefaultSortOrder extends SortOrder {
    // Collator is not thread-safe, so each comparison takes its own clone.
    private final Collator collator;

    public DefaultSortOrder() {
        Collator base = Collator.getInstance();
        // At SECONDARY strength, "a" and "A" compare equal, while "a" and "á" still differ.
        base.setStrength(Collator.SECONDARY);
        this.collator = base;
    }

    /** Still undecided, so 0. */
    @Override
    public int direction() {
        return 0;
    }

    @Override
    public SortOrder compare(Item itemA, Item itemB) {
        int byLabel = ((Collator) collator.clone()).compare(itemA.getSortLabel(), itemB.getSortLabel());
        if (byLabel != 0) return decided(byLabel);
        // Plain String order breaks ties with case counted, so equal labels still sort the same
        // way every time.
        int byName = itemA.getSortName().compareTo(itemB.getSortName());
        // Equal in both keys returns this, leaving the decision to the next link.
        return byName != 0 ? decided(byName) : this;
    }

    private static SortOrder decided(int result) {
        // Only the sign counts: -3 and -1 both give DESCENDING.
        return result < 0 ? SortOrder.DESCENDING : SortOrder.ASCENDING;
    }
}
