package app.launcher;

/** A further type the setup's options file a component under, so lookups by it find that component. */
public interface DefaultFilter {
    // The filter type itself, for lookups that name no narrower one.
    DefaultFilter INSTANCE = new DefaultFilter() {
    };
}
