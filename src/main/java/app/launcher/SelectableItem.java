package app.launcher;

/** An item a selection may hold. */
public interface SelectableItem {
}
