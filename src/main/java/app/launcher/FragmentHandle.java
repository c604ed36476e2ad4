package app.launcher;

/** A page of a pager, as found by position or id. */
public interface FragmentHandle {
}
