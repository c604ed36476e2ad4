package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

/** An event listener in another process; a call to it may fail with the binder. */
public interface EventCallback {
    /**
     * Callers must handle the RemoteException thrown when the binder call fails.
     */
    void dispatch(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
