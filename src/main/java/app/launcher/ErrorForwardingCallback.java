/*
 * Turns failures into FailureResult objects and passes them to a ResultSink. Exceptions are
 * wrapped directly, and response statuses are first wrapped in a BrException.
 */
package app.launcher;

import dralalio.launcher.util.exception.BrException;

public final class ErrorForwardingCallback implements FailureListener {

    public final ResultSink callback;


    public ErrorForwardingCallback(final ResultSink callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(final Exception e) {

        final FailureResult failureResult = new FailureResult(e);

        callback.deliver(failureResult);
    }

    public void handleResult(ResponseStatus status) {
        // Both branches build the same BrException from status, so every status code, zero
        // included, is delivered as a failure.
        if (status
                .code
                == 0) {

            final BrException exception = new BrException(status);
            callback.deliver(new FailureResult(exception));
        } else {

            final BrException exception = new BrException(status);
            callback.deliver(new FailureResult(exception));
        }
    }
}
