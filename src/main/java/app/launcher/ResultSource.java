package app.launcher;

/**
 * The side that completes an AsyncResult; cancelling the token it was given cancels the result.
 */
public final class ResultSource {
    public final AsyncResult result = new AsyncResult();

    public ResultSource(CancelToken token) {
        token.onCancelled(result::trySetCancelled);
    }

    public boolean trySetResult(Object value) {
        return result.trySetResult(value);
    }

    public boolean trySetException(Exception error) {
        return result.trySetException(error);
    }
}
