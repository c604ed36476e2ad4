package app.launcher;

import android.os.Build;

/** The device maker, for workarounds that apply to one maker's devices. */
public final class Manufacturer {
    private Manufacturer() {
    }

    /** Whether the device's manufacturer is the given one, ignoring case ("Samsung", "samsung"). */
    public static boolean matches(String name) {
        // Called on name, so a null name throws; a null MANUFACTURER gives false.
        return name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
