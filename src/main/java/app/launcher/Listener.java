package app.launcher;

/** Is told of each event a Notifier sends. */
public interface Listener {
    void onChanged(Event event, boolean initial);
}
