/*
 * Groups four collaborators, a reader, an action helper kept as writer, an event listener and a
 * scheduler, which are set once in the constructor and never replaced.
 */
package app.launcher;

public final class ComponentBundle {
    public final ComponentReader reader;
    public final ActionHelper writer;
    public final EventListener listener;
    public final TaskScheduler2 scheduler;

    public ComponentBundle(ComponentReader componentReader, ActionHelper actionHelper, EventListener eventListener, TaskScheduler2 taskScheduler2) {
        this.reader = componentReader;
        this.writer = actionHelper;
        this.listener = eventListener;
        this.scheduler = taskScheduler2;
    }
}
