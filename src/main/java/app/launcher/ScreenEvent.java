package app.launcher;

/**
 * A move of the home activity between screens. A new instance per move, so observers see every
 * one, also a repeated request for the same favorite.
 */
public final class ScreenEvent {
    public final Screen from;
    public final Screen to;
    /** The favorite asked for, from 1; 0 when the move asks for none. */
    public final int favorite;
    /** The workspace showing the favorites, for the favorite request; null otherwise. */
    public final Object workspace;

    public ScreenEvent(Screen from, Screen to, int favorite, Object workspace) {
        this.from = from;
        this.to = to;
        this.favorite = favorite;
        this.workspace = workspace;
    }

    /**
     * Prints as "HOME -> SEARCH", or with a favorite as e.g. "HOME -> HOME favorite 2", as the
     * trace log shows it.
     */
    @Override
    public String toString() {
        return favorite == 0 ? from + " -> " + to : from + " -> " + to + " favorite " + favorite;
    }
}
