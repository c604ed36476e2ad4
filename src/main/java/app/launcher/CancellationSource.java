package app.launcher;

/**
 * Hands out a token and cancels it; the kind names the use the source was made for.
 */
public final class CancellationSource {
    public final int kind;
    public final CancelToken token = new CancelToken();

    public CancellationSource(int kind) {
        this.kind = kind;
    }

    /**
     * Calling this again runs no callbacks a second time.
     */
    public void cancel() {
        token.cancel();
    }
}
