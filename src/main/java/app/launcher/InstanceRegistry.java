/*
 * Holds a process-wide map of registry instances; getInstance reads it and clearAll empties it,
 * both under the InstanceRegistry.class monitor, so the two never interleave.
 */
package app.launcher;

import android.content.Context;
import android.os.StrictMode;

import java.util.Iterator;

public abstract class InstanceRegistry implements Registrable {
    public static InstanceRegistry getInstance(Context ctx, Options options) {
        if (DevFlags.isEnabled()) {
            throw null;
        }
        synchronized (InstanceRegistry.class) {
            InstanceRegistry f = (InstanceRegistry) instances.get(null);
            // Disk reads are allowed only inside this block; the saved policy is restored in
            // finally even when the body throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
    }

    public static final InstanceMap instances = new InstanceMap(0);

    public static synchronized void clearAll() {
        Iterator iterator = ((ValueCollection) instances.values()).iterator();
        if (iterator.hasNext()) {
            ((InstanceRegistry) iterator.next()).getClass();
            throw null;
        }
        instances.clear();
    }

}
