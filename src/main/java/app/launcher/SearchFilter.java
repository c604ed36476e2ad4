package app.launcher;

/** A further type the setup's options file a component under, so lookups by it find that component. */
public interface SearchFilter {
}
