package app.launcher;

/** Finds the launcher's item for a package of a user; null when there is none. */
public interface ItemResolver {
    ResolvedItem resolve(ItemState state);

    /** The item a shortcut belongs with: the one for its package and user. */
    default ResolvedItem resolveItem(ActionState shortcut) {
        // Null when no item exists for the shortcut's package and user.
        return resolve(shortcut.itemInfo);
    }
}
