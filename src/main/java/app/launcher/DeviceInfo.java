/*
 * Reads android.os.Build fields to describe the running device: a display-ready manufacturer name,
 * a check for one device code name, a substring test on the manufacturer and a set of emulator
 * heuristics. Each method reads Build directly and caches nothing.
 */
package app.launcher;

import android.os.Build;

import java.util.Locale;

public class DeviceInfo {
    public static String getManufacturerName() {
        Object valueOf;
        String str = Build.MANUFACTURER;
        // An empty manufacturer is returned unchanged, so charAt(0) is never called on it.
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            // Only a lowercase first char is titlecased, so "samsung" becomes "Samsung", while
            // "LGE" or a leading digit stays as it is.
            if (Character.isLowerCase(charAt)) {
                valueOf = StringExtensions.titlecase(charAt, Locale.ROOT);
            } else {
                valueOf = String.valueOf(charAt);
            }
            sb.append(valueOf);
            String substring = str.substring(1);
            sb.append((Object) substring);
            str = sb.toString();
        }
        return str;
    }

    public static boolean isJagar() {
        return KeyComparator.areEqual(Build.DEVICE, "jagar");
    }

    public static boolean isEmulator() {
        String str = Build.HARDWARE;
        String str2 = Build.MODEL;
        String str3 = Build.PRODUCT;
        // True when brand and device both start with "generic", or when any one of the hardware,
        // model, manufacturer or product substring checks matches.
        return (StringPrefixes.startsWith(Build.BRAND, "generic", false) && StringPrefixes.startsWith(Build.DEVICE, "generic", false)) || StringSearch.contains(str, "goldfish", false) || StringSearch.contains(str, "ranchu", false) || StringSearch.contains(str2, "google_sdk", false) || StringSearch.contains(str2, "Emulator", false) || StringSearch.contains(str2, "Android SDK built for x86", false) || StringSearch.contains(Build.MANUFACTURER, "Genymotion", false) || StringSearch.contains(str3, "sdk", false) || StringSearch.contains(str3, "vbox86p", false) || StringSearch.contains(str3, "emulator", false) || StringSearch.contains(str3, "simulator", false);
    }

    public static boolean isManufacturer(String str) {
        return StringSearch.contains(Build.MANUFACTURER, str, true);
    }
}
