package app.launcher;

/** Makes the gesture items of a list; the item registry binds it under its type. */
public final class GestureFactory {
}
