package app.launcher;

/** A monitor that scheduling waits on until it is free. */
public final class Lock {
}
