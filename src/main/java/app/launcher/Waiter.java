package app.launcher;

/** Something suspended waiting on a channel cell: a continuation or a select. */
public interface Waiter {
}
