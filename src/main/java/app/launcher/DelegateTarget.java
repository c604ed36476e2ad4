package app.launcher;

/** What a delegate forwards to. */
public interface DelegateTarget {
}
