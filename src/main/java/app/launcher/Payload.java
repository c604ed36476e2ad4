package app.launcher;

/** A value handed over unresolved; get() resolves it. */
public interface Payload {
    Object get();
}
