package app.launcher;

/** Tells the runtime apart: Android's VM or a plain JVM hosting the app. */
public final class BadgeLoader {
    private BadgeLoader() {
    }

    public static boolean isAndroid() {
        // ART also reports Dalvik here; a missing property gives false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
