package app.launcher;

/**
 * Small helpers the launcher's parts share: sizes, rounding, a view's image tag, and listeners on
 * the device state.
 */
public final class CursorQueries {
    /** A size in dp from its raw float; no size (NaN) counts as none at all. */
    public static float fromRaw(float dp) {
        // Only NaN is changed. Negatives and infinities pass through as they are.
        return Float.isNaN(dp) ? 0f : dp;
    }

    /** The tag an image loader leaves on the view it loaded into; null when none did. */
    public static Object getTag(android.view.View view) {
        // Reads only the tag stored under this app's image_request_tag id; tags set under other
        // ids or with setTag(Object) are not seen.
        return view.getTag(dralalio.launcher.R.id.image_request_tag);
    }

    private CursorQueries() {
    }

    /** The listener is told each time the host's state changes. */
    public static void attach(DeviceInfoProvider host, LockScreenActionListener listener) {
        ((DeviceStateProvider) host).addListener(listener);
    }

    /** The same registration, under the name the settings' listeners use. */
    public static void register(DeviceInfoProvider host, LockScreenActionListener listener) {
        attach(host, listener);
    }

    /** The float boxed, as Kotlin's boxing helper gives it. */
    public static Float asFloat(float value) {
        // Autoboxed, so the answer is never null.
        return value;
    }

    /** A size in pixels as a whole number, rounded down. */
    public static int toIntSize(float size) {
        // Rounds toward negative infinity: 2.9 gives 2, and -0.5 gives -1, where a plain cast
        // would give 0.
        return (int) Math.floor(size);
    }

    /** x rounded to the nearest int, halves up. */
    public static int roundToInt(float x) {
        // 2.5 gives 3, -2.5 gives -2, and NaN gives 0.
        return Math.round(x);
    }

    /** The value a debuggable build resolves from context: the context itself, present. */
    public static DefaultValue resolveContext(android.content.Context context) {
        // Always a new value holding the given context.
        return new DefaultValue(context);
    }
}
