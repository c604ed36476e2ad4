package app.launcher;

import java.math.BigDecimal;

/**
 * A value an expression function is given or returns: a number (BigDecimal), a string or a
 * boolean. Each reading converts from what is held, so a numeric string reads as its number and
 * a boolean as 1 or 0.
 */
public final class NumberValue implements Comparable<NumberValue> {
    public final Object value;

    public NumberValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Throws NumberFormatException when a string does not hold a number. */
    public BigDecimal getBigDecimalValue() {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            // Goes through toString, so the double 0.1 becomes 0.1, not the long binary expansion
            // new BigDecimal(0.1) would give.
            return new BigDecimal(value.toString());
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        // A null value reads as "null" and throws NumberFormatException. The trim accepts " 12 ".
        return new BigDecimal(asString().trim());
    }

    public Number getNumber() {
        return getBigDecimalValue();
    }

    public String asString() {
        // Plain digits, so 1E+3 reads as "1000" to the string functions.
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return String.valueOf(value);
    }

    /** Numbers compare by size and booleans false before true; anything else by its string. */
    @Override
    public int compareTo(NumberValue other) {
        // Only two Numbers compare by size. A number against a numeric string compares as text, so
        // "10" sorts before 9.
        if (value instanceof Number && other.value instanceof Number) {
            // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare equal.
            return getBigDecimalValue().compareTo(other.getBigDecimalValue());
        }
        if (value instanceof Boolean && other.value instanceof Boolean) {
            return Boolean.compare((Boolean) value, (Boolean) other.value);
        }
        return asString().compareTo(other.asString());
    }

    @Override
    public String toString() {
        return asString();
    }
}
