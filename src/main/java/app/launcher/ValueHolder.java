package app.launcher;

/** A value a screen shows; null until one is set. */
public class ValueHolder {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
