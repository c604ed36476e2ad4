/*
 * Binder IInterface marker for a remote service; it adds no methods.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
