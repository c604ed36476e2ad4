package app.launcher;

import android.app.Activity;

/**
 * Asks for the contacts permission before contact search is turned on, through the activity that
 * shows the settings; without one, or with the permission held, there is nothing to ask.
 */
public final class ContactPermissionRequest implements Runnable {
    public static final String PERMISSION = "android.permission.READ_CONTACTS";
    /**
     * The activity gets the request's result back under this code.
     */
    public static final int REQUEST_CODE = 41;

    public final SearchSettings settings;
    /** The coroutine to resume after the request; null when run directly. */
    public final Object continuation;

    public ContactPermissionRequest(SearchSettings settings, Object continuation) {
        this.settings = settings;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // A host that is not an activity has nothing to request through, and a held permission
        // needs no request. In either case nothing happens.
        if (settings.host instanceof Activity && !((PermissionHelper) settings.permissions).hasPermission(PERMISSION)) {
            ((Activity) settings.host).requestPermissions(new String[] {PERMISSION}, REQUEST_CODE);
        }
    }
}
