/*
 * Constraint controller with id 7 that reads a NetworkState and decides the result from its
 * connected and metered flags.
 */
package app.launcher;

import android.os.Build;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Params params) {
        super(params);
    }

    @Override // app.launcher.ConstraintController
    public final int getConstraintId() {
        return 7;
    }

    @Override // app.launcher.ConstraintController
    public final boolean isConstrained(LogArg arg) {
        return arg.info.state == 5;
    }

    @Override // app.launcher.ConstraintController
    public final boolean isMeteredExempt(Object obj) {
        // Returns false only for a network that is connected and also metered on API 26 and up, or
        // for any connected network below API 26; for example, a connected, unmetered network on
        // API 30 gives true.
        NetworkState networkState = (NetworkState) obj;
        if (Build.VERSION.SDK_INT < 26) {
            // Metered state is not available before API 26; only connectivity is checked.
            Logger.get();
            if (!networkState.isConnected) {
                return true;
            }
        } else if (!networkState.isConnected || !networkState.isMetered) {
            return true;
        }
        return false;
    }
}
