package app.launcher;

/** A key with an order of its own (VersionKey). */
public interface OrderedKey extends Comparable {
}
