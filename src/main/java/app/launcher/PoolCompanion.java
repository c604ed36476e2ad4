package app.launcher;

/** The shared part of all resource pools; it keeps no state of its own. */
public final class PoolCompanion {
}
