package app.launcher;

/** A host that parts can follow. */
public interface ListenerHost {
    void addListener(ListenerType listener);

    void removeListener(ListenerType listener);
}
