package app.launcher;

/** Finds the launcher's item for a package of a user; null when there is none. */
public interface ItemResolver {
    ResolvedItem resolve(ItemState state);
}
