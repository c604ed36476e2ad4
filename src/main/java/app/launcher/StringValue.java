package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/** Script value wrapping a string. */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    /** Only toString is supported, as for the other values. */
    @Override
    public ScriptValue invokeMethod(String method, ScriptContext context, ArrayList args) {
        if ("toString".equals(method)) {
            // Returns a new value rather than this, as copy does.
            return new StringValue(value);
        }
        // Any other method fails with a script-style message, such as "abc.foo is not a function."
        throw new IllegalArgumentException(value + "." + method + " is not a function.");
    }

    @Override
    public ScriptValue copy() {
        return new StringValue(value);
    }

    /** NaN when the text is not a number, as a script reads it. */
    @Override
    public Double toNumber() {
        try {
            // Surrounding spaces are ignored and Java's number syntax applies, so " 1e3 " reads as
            // 1000.0.
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toDisplayString() {
        return value;
    }

    /** Only the empty string is false. */
    @Override
    public Boolean asBoolean() {
        // " " is true: only the length counts, not what the text holds.
        return !value.isEmpty();
    }

    /** A loop over a string visits its characters, each as a string. */
    @Override
    public Iterator iterator() {
        // Goes through chars, so a character outside the Basic Multilingual Plane is visited as
        // its two surrogate halves.
        ArrayList<ScriptValue> chars = new ArrayList<>();
        for (int i = 0; i < value.length(); i++) {
            chars.add(new StringValue(String.valueOf(value.charAt(i))));
        }
        return chars.iterator();
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the texts are equal; hashCode follows the same text.
        return other instanceof StringValue && value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Gives the raw text, the same as toDisplayString.
        return value;
    }
}
