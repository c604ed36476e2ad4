/*
 * A runtime exception whose message and cause are chosen by a bit mask. Bit 1 clears the message,
 * which is otherwise "User is null", and bit 2 clears the cause.
 */
package dralalio.launcher.shortcut;

public final class NougatShortcutOpException extends RuntimeException {
  @Override
  public final String getMessage() {
    return this.message;
  }

  public final Throwable cause;
  public final String message;

  public NougatShortcutOpException() {
    // Mask 3 leaves both the message and the cause null.
    this(3, null);
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }

  public NougatShortcutOpException(int mask, Exception exception) {
    String message = (mask & 1) != 0 ? null : "User is null";
    Exception cause = (mask & 2) != 0 ? null : exception;
    this.message = message;
    this.cause = cause;
  }
}
