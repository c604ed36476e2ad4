package app.launcher;

/** Hears a component's events; ComponentBundle carries it. */
public interface EventListener {
}
