package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shows the launcher's notices to the user: tells its listeners of each event, under its lock. */
public class Notifier {
    public final Object lock = new Object();
    /**
     * Copy-on-write, so a listener may be added or removed while an event is being delivered.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
