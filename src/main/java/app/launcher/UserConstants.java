package app.launcher;

/** Numbers that stand for users. */
public final class UserConstants {
    private UserConstants() {
    }

    /**
     * The serial number UserManager answers for a user that is not on the device: an item whose
     * profile has this number has no owner any more.
     */
    public static final Long ownerId = -1L;
}
