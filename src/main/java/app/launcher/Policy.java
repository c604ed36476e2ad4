package app.launcher;

/** A policy service the launcher's parts are handed; IconPackRepository is one. */
public interface Policy {
}
