package app.launcher;

import android.os.Process;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The apps a list screen picks from: the launcher's registry of apps and its users' apps. */
public final class AppRepositoryImpl {
    public final AppRegistryProvider registry;
    public final UserApps userTypes;

    public AppRepositoryImpl(AppRegistryProvider registry) {
        this.registry = registry;
        // Built once over the same registry, so both read the same apps.
        this.userTypes = new UserApps(registry);
    }

    /** The apps by user profile. */
    public static final class UserApps {
        private final AppRegistryProvider registry;

        UserApps(AppRegistryProvider registry) {
            this.registry = registry;
        }

        /** The visible apps of every profile other than the device user's own (work, private). */
        public List<IconContinuation> allHandles() {
            UserHandle own = Process.myUserHandle();
            ArrayList<IconContinuation> apps = new ArrayList<>();
            for (AppItemInfo app : registry.getVisibleItems()) {
                // An app whose handle is null is kept, as own.equals(null) is false; the
                // registry's order stays.
                if (!own.equals(app.userKey.handle)) apps.add(app);
            }
            return apps;
        }
    }
}
