package app.launcher;

/** Holds one result once it is known; null until then. */
public final class ResultHolder {
    public Object value;
}
