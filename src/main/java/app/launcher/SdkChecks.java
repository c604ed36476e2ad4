package app.launcher;

import android.os.Build;

/** Platform features the running release has. */
public final class SdkChecks {
    /** Background tint lists on views: API 21. */
    public static final boolean SUPPORTS_TINT_LIST = Build.VERSION.SDK_INT >= 21;
    /** The system's dynamic accent colours: API 31. */
    public static final boolean SUPPORTS_SYSTEM_ACCENTS = Build.VERSION.SDK_INT >= 31;

    /**
     * Not to be instantiated; the flags are set once, when the class loads.
     */
    private SdkChecks() {
    }
}
