package app.launcher;

public final class CharRange extends CharRangeBase {

    static {
        new CharRange('\u0001', (char) 0);
    }

    public CharRange(char c, char c2) {
        super(c, c2);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CharRange) {
            // Two empty ranges are equal regardless of their bounds
            if (!isEmpty() || !((CharRange) o).isEmpty()) {
                CharRangeBase other = (CharRange) o;
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return ObjectsUtil.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
