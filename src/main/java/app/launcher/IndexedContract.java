package app.launcher;

/** Marks a binder stub whose calls are told apart by an index, the stub's code. */
public interface IndexedContract {
}
