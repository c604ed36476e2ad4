package dralalio.launcher.item_info;

/** A profile's quiet mode could not be changed; errorCode says why. */
public final class SetQuietModeException extends Exception {
    /** 1: the platform refused the permission; 2: the request is not supported. */
    public final int errorCode;

    /**
     * The code is stored as passed; the constructor does not check it against 1 and 2.
     */
    public SetQuietModeException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
