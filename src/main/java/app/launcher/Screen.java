package app.launcher;

/** The screens the home activity moves between: the home screen, the app drawer and search. */
public enum Screen {
    HOME,
    /**
     * ALL is the app drawer, the list of every app.
     */
    ALL,
    SEARCH
}
