package app.launcher;

import android.os.IInterface;

/** A client holding the proxy of the service it is bound to. */
public final class RemoteServiceClient implements RemoteClient {
    private final IInterface service;

    public RemoteServiceClient(IInterface service) {
        this.service = service;
    }

    @Override
    public IInterface getService() {
        // The same proxy given at construction, every time.
        return service;
    }
}
