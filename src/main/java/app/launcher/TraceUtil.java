package app.launcher;

import android.os.Trace;

/**
 * Static forwards to android.os.Trace.
 */
public abstract class TraceUtil {

  /**
   * The name and the cookie must match the ones passed to endAsyncTrace so the two calls close the
   * same section.
   */
  public static void beginAsyncTrace(String className, int hashCode) {
    Trace.beginAsyncSection(className, hashCode);
  }

  public static void endAsyncTrace(String className, int hashCode) {
    Trace.endAsyncSection(className, hashCode);
  }

  /**
   * Tells whether or not userspace tracing is enabled.
   *
   * @return {@code true} if userspace tracing is enabled, otherwise {@code false}
   */
  public static boolean isTraceEnabled() {
    return Trace.isEnabled();
  }
}
