/*
 * Computes ranking fields for a key once, in the constructor, and orders keys by them one field at
 * a time. The constructor works out the preferred-value match, the flag comparisons and a group.
 * compareTo compares those fields in a fixed sequence, and each later field counts only when all
 * earlier ones tie. isSameKey returns false for every key.
 */
package app.launcher;

public final class SortKey extends KeyBase implements Comparable {
    public final int lengthOrder;
    public final boolean ignoreCase;
    public final boolean reversed;
    public final boolean hasPrefix;
    public final boolean hasSuffix;
    public final int matchIndex;
    public final int matchResult;
    public final int suffixOrder;
    public final int sortGroup;

    public SortKey(int i, SourceType sourceType, int i2, KeyOptions keyOptions, int i3, String prefix) {
        super(i, sourceType, i2);
        this.reversed = ColorMapFiller.resolve(i3, false);
        int optionFlags = flags.optionFlags;
        this.hasPrefix = (optionFlags & 1) != 0;
        this.hasSuffix = (optionFlags & 2) != 0;
        ValueList preferredValues = keyOptions.preferredValues;
        ValueList values;
        // An empty preferred list is replaced by a one-element list holding "", so the scan below
        // runs at least once.
        if (preferredValues.isEmpty()) {
            values = ValueLists.of("");
        } else {
            values = preferredValues;
        }
        // First preferred value that matches; Integer.MAX_VALUE when none does.
        int index = 0;
        int result;
        while (true) {
            if (index >= values.size()) {
                index = Integer.MAX_VALUE;
                result = 0;
                break;
            }
            result = StringCompare.compareText(flags, (String) values.get(index), false);
            // Only a positive result stops the scan; zero or negative moves on. With two values
            // that compare 0 and then 2, matchIndex is 1 and matchResult is 2.
            if (result > 0) {
                break;
            }
            index++;
        }
        this.matchIndex = index;
        this.matchResult = result;
        this.lengthOrder = StringCompare.compareFlags(flags.appearanceFlags, keyOptions.preferredFlags);
        this.ignoreCase = (flags.appearanceFlags & 1088) != 0;
        boolean normalizedMissing = StringCompare.normalize(prefix) == null;
        this.suffixOrder = StringCompare.compareText(flags, prefix, normalizedMissing);
        // matched is 0 only when there is no positive preferred match, the preferred list is
        // non-empty or lengthOrder is at most 0, the prefix flag is clear, and either the suffix
        // flag is clear or suffixOrder is at most 0; every other case gives 1.
        int matched = this.matchResult <= 0 && (!preferredValues.isEmpty() || this.lengthOrder <= 0)
                && !this.hasPrefix && (!this.hasSuffix || this.suffixOrder <= 0) ? 0 : 1;
        // The group is 1 only when resolve returns true and matched is 1.
        this.sortGroup = ColorMapFiller.resolve(i3, keyOptions.lenient) && matched != 0 ? 1 : 0;
    }

    @Override
    public final int getGroup() {
        return this.sortGroup;
    }

    @Override
    public final boolean isSameKey(KeyBase m) {
        return false;
    }

    @Override
    public final int compareTo(Object o) {
        return compareTo((SortKey) o);
    }

    public final int compareTo(SortKey other) {
        // reversed is compared first, so it outranks every match field below.
        Ordering first = Ordering.ACTIVE.compareBoolean(this.reversed, other.reversed);
        Integer num = this.matchIndex;
        Integer otherNum = other.matchIndex;
        NullOrderPolicy nullOrderPolicy = NullOrders.LAST;
        NullOrder nullOrder = NullOrder.FIRST;
        Ordering ordering = first.compare(num, otherNum, nullOrder)
                .compareInt(this.matchResult, other.matchResult)
                .compareInt(this.lengthOrder, other.lengthOrder)
                .compareBoolean(this.hasPrefix, other.hasPrefix)
                .compare(this.hasSuffix, other.hasSuffix, this.matchResult != 0 ? nullOrder : nullOrderPolicy)
                .compareInt(this.suffixOrder, other.suffixOrder);
        // ignoreCase breaks the tie only when this key's lengthOrder is 0, and it is compared in
        // reverse.
        return (this.lengthOrder == 0 ? ordering.compareBooleanReverse(this.ignoreCase, other.ignoreCase)
                : ordering).result();
    }
}
