package app.launcher;

/**
 * Hears how a request went: that it was made, or that it failed, or its finished task, or the
 * image it loaded. A callback that follows only some of these ignores the others.
 */
public interface ResultCallback {
    /**
     * All four do nothing by default, so an implementer overrides only the events it follows.
     */
    default void onRequest(RequestEvent event) {
    }

    default void onError(ErrorEvent event) {
    }

    default void handleResult(Source result) {
    }

    default void onImageResult(ImageResult result) {
    }
}
