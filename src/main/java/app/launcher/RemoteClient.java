package app.launcher;

import android.os.IInterface;

/** A client bound to a remote service. */
public interface RemoteClient {
    /** The proxy through which calls reach the service. */
    IInterface getService();
}
