package app.launcher;

/**
 * Holds no members and has no behavior beyond being a type.
 */
public final class EmptyMarker
{
}
