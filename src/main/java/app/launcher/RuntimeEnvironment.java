/*
 * Checks once, when the class loads, whether libcore.io.Memory and org.robolectric.Robolectric can
 * be loaded, and keeps the answers in static final fields. Any Throwable during a lookup counts as
 * the class being absent.
 */
package app.launcher;

public abstract class RuntimeEnvironment {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    static {
        Class memoryCls;
        Class robolectricCls = null;
        try {
            memoryCls = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            memoryCls = null;
        }
        memoryClass = memoryCls;
        try {
            robolectricCls = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }
        isRobolectric = robolectricCls != null;
    }

    // True on a real Android runtime, false under Robolectric.
    public static boolean isAndroidRuntime() {
        // For example, a plain JVM without libcore gives false, and so does a Robolectric run that
        // provides Memory.
        return (memoryClass == null || isRobolectric) ? false : true;
    }
}
