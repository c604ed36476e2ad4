package app.launcher;

/** Hands work to where it runs; LockScreenController is one. */
public interface Dispatcher {
}
