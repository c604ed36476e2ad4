package app.launcher;

/**
 * The home screen's model, resolved from the container. The home screen reaches its scroll state
 * and scroller registrations through HomeModelImpl.
 */
public interface HomeModel {
}
