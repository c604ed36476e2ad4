package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers told when a batch flushes. */
public final class ObserverRegistry {
    /**
     * Copy-on-write, so observers can be added or removed while a flush iterates the list.
     */
    public final List<Observer> observers = new CopyOnWriteArrayList<>();
}
