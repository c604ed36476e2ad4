package dralalio.launcher.secretcmd;

/** A hidden command typed into search failed; its message says why, when there is one. */
public class SecretCommandException extends Exception {
    /**
     * Passed straight to Exception, so a null message leaves getMessage() null.
     */
    public SecretCommandException(String message) {
        super(message);
    }
}
