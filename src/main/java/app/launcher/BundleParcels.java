package app.launcher;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Message;
import android.os.UserHandle;

/**
 * Typed reads of the gesture navigation contract's bundle (Android T and later): each value is
 * returned only if it is of the expected class, else null.
 */
public final class BundleParcels {
    private BundleParcels() {
    }

    public static ComponentName componentName(Bundle extras) {
        // This getParcelable overload exists only from API level 33, so callers must check the
        // level first.
        return extras.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static UserHandle user(Bundle extras) {
        return extras.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static Message remoteCallback(Bundle extras) {
        // Null as well when the key is absent.
        return extras.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }
}
