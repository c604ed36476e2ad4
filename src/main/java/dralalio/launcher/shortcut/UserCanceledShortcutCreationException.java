/*
 * The cancellation variant of ShortcutCreationException, whose getMessage and getCause return null
 * whichever constructor built it.
 */
package dralalio.launcher.shortcut;

/** Thrown when the user cancels shortcut creation. */
public final class UserCanceledShortcutCreationException extends ShortcutCreationException {
  @Override
  public final String getMessage() {
    return null;
  }

  @Override
  public final Throwable getCause() {
    return null;
  }

  public UserCanceledShortcutCreationException() {
    this(0);
  }

  public UserCanceledShortcutCreationException(int mask) {
    // Mask 3 sets both inherited fields to null.
    super(null, null, 3);
  }
}
