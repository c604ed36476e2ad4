package app.launcher;

/** How a delegate is set up. */
public interface DelegateConfig {
}
