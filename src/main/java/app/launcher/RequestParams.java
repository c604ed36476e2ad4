package app.launcher;

/**
 * One drawable request: who hears whether the requested drawable itself was found (null: no
 * one) and the request's key with the look it is drawn in.
 */
public final class RequestParams {
    /**
     * May be null; check it before telling it whether the drawable was found.
     */
    public final ActionCallback target;
    public final HostHolder holder;

    public RequestParams(ActionCallback target, HostHolder holder) {
        this.target = target;
        this.holder = holder;
    }
}
