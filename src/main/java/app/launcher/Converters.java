package app.launcher;

/** The database's converters of stored values; the row bindings look them up but read none. */
public final class Converters {
}
