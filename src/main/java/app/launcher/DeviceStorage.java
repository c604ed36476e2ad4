package app.launcher;

import android.content.Context;

/** Device-protected storage, readable before the user unlocks. */
public final class DeviceStorage {
    private DeviceStorage() {
    }

    public static Context getDeviceContext(Context context) {
        // Needs API 24; the returned context reads only device-protected storage.
        return context.createDeviceProtectedStorageContext();
    }
}
