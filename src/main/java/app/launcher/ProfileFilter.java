package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

import java.util.HashSet;

/** The profiles that were paused (in quiet mode) when the filter was made. */
public final class ProfileFilter {
    /**
     * Filled once at construction; quiet mode turned on or off later is seen only by a new filter.
     */
    private final HashSet<UserHandle> quietHandles = new HashSet<>();

    /** Called under the store's lock, so the profiles don't change while they are read. */
    ProfileFilter(AccessStore store) {
        UserManager userManager = store.getUserManager();
        for (UserHandle handle : store.getSerialNumbers().keySet()) {
            if (userManager.isQuietModeEnabled(handle)) {
                quietHandles.add(handle);
            }
        }
    }

    /**
     * Same test as the store form, for callers that already hold the user manager and the handles;
     * no lock is taken here.
     */
    ProfileFilter(UserManager userManager, java.util.Collection<UserHandle> handles) {
        for (UserHandle handle : handles) {
            if (userManager.isQuietModeEnabled(handle)) {
                quietHandles.add(handle);
            }
        }
    }

    /** True when the handle's profile was paused, so its shortcuts are not read. */
    public boolean isExcluded(UserHandle handle) {
        return quietHandles.contains(handle);
    }

    /** True when the handle's profile was paused. */
    public boolean accepts(UserHandle handle) {
        return quietHandles.contains(handle);
    }
}
