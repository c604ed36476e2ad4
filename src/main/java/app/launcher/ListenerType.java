package app.launcher;

/** A part that follows its host's lifecycle: told the current state when added, then each change. */
public interface ListenerType extends NavigatorType.StateObserver {
}
