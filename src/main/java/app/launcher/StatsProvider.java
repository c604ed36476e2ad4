package app.launcher;

/** A type a binding is also found under: what gives the usage statistics. */
public interface StatsProvider {
}
