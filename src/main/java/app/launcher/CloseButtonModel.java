package app.launcher;

/** The home screen's close button's state, shared through the container with its controller. */
public final class CloseButtonModel {
}
