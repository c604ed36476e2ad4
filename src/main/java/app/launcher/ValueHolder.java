package app.launcher;

/**
 * A value a screen shows; null until one is set. A renderer's format holder (kind 9) is also the
 * format side of its sample reads.
 */
public class ValueHolder implements Buffer {
    public final int kind;
    public Object value;

    public ValueHolder() {
        // Kind 0 is the plain holder; 9 marks a renderer's format holder.
        this(0);
    }

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void clear() {
        // Clearing keeps the kind; only the held value goes back to null.
        value = null;
    }
}
