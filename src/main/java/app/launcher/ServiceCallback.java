/*
 * Binder interface with one completion callback that may throw RemoteException.
 */
package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onComplete() throws RemoteException;
}
