/*
 * A runtime exception that keeps its own message and cause fields and returns them from getMessage
 * and getCause, without passing them to the superclass.
 */
package dralalio.launcher.shortcut;

/** Thrown when shortcut creation fails. */
public class ShortcutCreationException extends RuntimeException {
  @Override
  public String getMessage() {
    return this.message;
  }

  public final String message;
  public final Throwable cause;

  public ShortcutCreationException() {
    this(null, null, 3);
  }

  @Override
  public Throwable getCause() {
    return this.cause;
  }

  public ShortcutCreationException(String message, RuntimeException cause, int mask) {
    // Mask bit 1 drops the message and bit 2 drops the cause, so mask 1 keeps only the cause.
    this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
  }

  public ShortcutCreationException(String message, Throwable cause) {
    this.message = message;
    this.cause = cause;
  }
}
