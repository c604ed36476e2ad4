// Stand-in for the Sesame bridge library's frontend: the intent that opens the search app's
// shortcut settings for one app, named by its package.
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

public final class SesameFrontend {
    /** The search app's package, whose settings screen the intent opens. */
    public static final String PACKAGE = "ninja.sesame.app.edge";
    public static final String ACTION_APP_CONFIG = PACKAGE + ".action.APP_CONFIG";
    public static final String EXTRA_PACKAGE = "packageName";

    private SesameFrontend() {
    }

    public static Intent createAppConfigIntent(String packageName) {
        return new Intent(ACTION_APP_CONFIG).setPackage(PACKAGE).putExtra(EXTRA_PACKAGE, packageName);
    }
}
