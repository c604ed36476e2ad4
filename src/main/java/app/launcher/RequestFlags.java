package app.launcher;

/** How a request is to be made, as a bit set the handler reads. */
public final class RequestFlags {
    /**
     * Several bits may be set at once; each is tested separately.
     */
    public final int flags;

    public RequestFlags(int flags) {
        this.flags = flags;
    }
}
