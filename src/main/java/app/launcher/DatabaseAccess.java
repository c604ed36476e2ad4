package app.launcher;

/** Access to the launcher's database that a task is given; DatabaseHandle is one. */
public interface DatabaseAccess {
}
