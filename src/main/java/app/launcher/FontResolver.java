package app.launcher;

/** The fonts' component, registered by the launcher's setup under its own type. */
public final class FontResolver {
}
