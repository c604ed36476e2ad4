package app.launcher;

/** A lifecycle that a host hands out, which the report fragment's events can move. */
public interface LifecycleBase extends NavigatorType {
}
