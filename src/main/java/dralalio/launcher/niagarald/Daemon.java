/*
 * Bundles eleven collaborators, passed in once at construction, into public final fields. Every
 * holder of a Daemon therefore reads the same instances for its whole life. Nothing here checks
 * them for null or calls into them.
 */
package dralalio.launcher.niagarald;

import android.content.Context;
import android.content.SharedPreferences;
import app.launcher.AppCatalog;
import app.launcher.Billing;
import app.launcher.Connectivity;
import app.launcher.DeviceInfo;
import app.launcher.JsonFormat;
import app.launcher.Notifier;
import app.launcher.RemoteConfig;
import app.launcher.Scheduler;

/** The background service that talks to the launcher's backend: the resource it is configured with and the components it uses. */
public final class Daemon {
    /** The class's shared part, reached as Daemon.Companion; reading it loads the class. */
    public static final Companion Companion = new Companion();

    /**
     * Declared as Object, so readers must cast it to whatever the creator passed.
     */
    public final Object resource;
    public final Scheduler scheduler;
    public final AppCatalog appCatalog;
    public final JsonFormat jsonFormat;
    public final DeviceInfo deviceInfo;
    public final Context context;
    public final SharedPreferences preferences;
    public final Notifier notifier;
    public final Billing billing;
    public final RemoteConfig remoteConfig;
    public final Connectivity connectivity;

    /**
     * Each argument is stored unchanged. Because resource accepts any Object, the compiler does
     * not check what is passed in that first position.
     */
    public Daemon(Object resource, Scheduler scheduler, AppCatalog appCatalog, JsonFormat jsonFormat, DeviceInfo deviceInfo, Context context, SharedPreferences preferences, Notifier notifier, Billing billing, RemoteConfig remoteConfig, Connectivity connectivity) {
        this.resource = resource;
        this.scheduler = scheduler;
        this.appCatalog = appCatalog;
        this.jsonFormat = jsonFormat;
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.preferences = preferences;
        this.notifier = notifier;
        this.billing = billing;
        this.remoteConfig = remoteConfig;
        this.connectivity = connectivity;
    }

    /**
     * The private constructor means the static Companion field holds the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
