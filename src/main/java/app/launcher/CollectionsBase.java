package app.launcher;

/** Base of the static collection helpers (CollectionUtils3). */
public abstract class CollectionsBase {
}
