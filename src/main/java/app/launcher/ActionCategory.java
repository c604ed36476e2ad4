package app.launcher;

/** The part of the launcher an action row belongs to. */
public enum ActionCategory {
    /**
     * The only category; rows made by ActionFactoryRows pass null instead.
     */
    SEARCH
}
