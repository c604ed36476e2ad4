package app.launcher;

import android.os.UserHandle;

/**
 * A user profile apps are installed in (the owner, a work profile, a private space): its handle
 * and the serial number UserManager gives it, which stays the same across restarts.
 */
public final class UserProfile {
    public final UserHandle handle;
    public final Long id;

    public UserProfile(UserHandle handle, Long id) {
        this.handle = handle;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by handle only, so two profiles with one handle are equal whatever their
        // ids.
        return other instanceof UserProfile && ObjectsUtil.equal(((UserProfile) other).handle, handle);
    }

    @Override
    public int hashCode() {
        // Hashes the handle alone, matching equals. A null handle hashes to 0.
        return handle == null ? 0 : handle.hashCode();
    }

    @Override
    public String toString() {
        return "UserProfile(" + id + ")";
    }

    public UserHandle getUser() {
        return handle;
    }
}
