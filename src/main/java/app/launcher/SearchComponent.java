package app.launcher;

/**
 * The part that serves search. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class SearchComponent {
}
