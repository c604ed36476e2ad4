package app.launcher;

/** A type key a component binding is also registered under, marking that the usage breaker feature is present. */
public interface UsageBreakerFlag {
}
