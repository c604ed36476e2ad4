package app.launcher;

/** A host bottom sheets can be shown over. */
public interface SheetHost {
}
