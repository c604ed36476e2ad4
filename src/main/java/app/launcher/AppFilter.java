package app.launcher;

import java.util.Collections;
import java.util.Map;

/** Apps the icon screens leave out, by package, with the reason. */
public final class AppFilter {
    // The launcher draws its own icon, so no pack is asked for one.
    public static final Map<String, String> blockedPackages =
            Collections.singletonMap("dralalio.launcher", "the launcher itself");

    /**
     * No instances; blockedPackages is immutable, so a put on it throws.
     */
    private AppFilter() {
    }
}
