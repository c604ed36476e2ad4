package app.launcher;

/** The icon a message shows; a message without one leaves it null. */
public final class IconData {
}
